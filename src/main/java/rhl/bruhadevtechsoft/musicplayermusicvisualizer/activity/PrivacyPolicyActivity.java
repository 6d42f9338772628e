package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.PrivacyBackClickListener;
import app.databinding.WebPanelBinding;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * Shows the privacy policy page (R.string.privacy_link) in a web view, with a back button.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    public WebPanelBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
        binding = new WebPanelBinding(root, root.findViewById(R.id.imgMainBack), root.findViewById(R.id.webContainer), root.findViewById(R.id.webView));
        setContentView(root);
        binding.backButton.setOnClickListener(new PrivacyBackClickListener(this));
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getString(R.string.privacy_link));
    }
}
