package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.HeaderBinding;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * Shows one router's brand, type, user name and password, as passed by the router password list.
 */
public class PasswordShowScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_password_show);
        HeaderBinding header = HeaderBinding.bind(findViewById(R.id.passwordHeader));
        header.headerText.setText("Router Password");
        header.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.tvShowBrand)).setText(getIntent().getStringExtra("brandName"));
        ((TextView) findViewById(R.id.tvShowType)).setText(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tvShowUser)).setText(getIntent().getStringExtra("username"));
        ((TextView) findViewById(R.id.tvShowPass)).setText(getIntent().getStringExtra("password"));
    }
}
