package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.HostnameSubmitListener;
import app.ads.listeners.IpToHostBackListener;
import app.databinding.HeaderBinding;
import app.databinding.IpConverterBinding;
import app.network.tools.AppHelper;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * Screen that takes a host name in edtHostName. Submission goes to HostnameSubmitListener and the
 * header back image goes to IpToHostBackListener.
 */
public class ActivityIPToHostConverter extends AppCompatActivity {
    public IpConverterBinding binding;
    public Context activityContext;
    public String hostName;

    // Finds a required view of the layout, failing with the view's resource name when it is absent.
    private static <T extends View> T requireView(View root, int id) {
        T child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View root = getLayoutInflater().inflate(R.layout.activity_ipto_host_converter, null, false);
        ImageView btnStartScan = requireView(root, R.id.btnStartScan);
        EditText edtHostName = requireView(root, R.id.edtHostName);
        ImageView logoIp = requireView(root, R.id.logoip);
        TextView logoText = requireView(root, R.id.logotxt);
        TextView logoText2 = requireView(root, R.id.logotxt2);
        // The topBar view is wrapped as a HeaderBinding, so its title and back image are reached
        // through binding.topBar.
        HeaderBinding topBar = HeaderBinding.bind(requireView(root, R.id.topBar));
        TextView tvIp = requireView(root, R.id.tvIp);
        TextView tvUrl = requireView(root, R.id.tvUrl);
        // The root of activity_ipto_host_converter must be a ConstraintLayout, or this cast
        // throws.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new IpConverterBinding(rootLayout, btnStartScan, edtHostName, logoIp, logoText, logoText2, topBar,
                tvIp, tvUrl);
        setContentView(rootLayout);
        activityContext = this;
        AppHelper.logEvent(this, "IPHostConverterAct");
        binding.topBar.headerText.setText("Ip Host Converter");
        // The back image is sized 90 x 90 before its click listener is attached.
        AppHelper.setViewSizeScaled(binding.topBar.backButton, 90, 90, true);

        binding.topBar.backButton.setOnClickListener(new IpToHostBackListener(this));

        AppHelper.setViewSizeScaled(binding.btnStartScan, 320, 120, true);
        AppHelper.setViewSizeScaled(binding.logoIp, 697, 697, true);

        binding.btnStartScan.setOnClickListener(new HostnameSubmitListener(this));
    }
}
