/*
 * Shows the device's local IP from ActivityWifiInfo as soon as the screen is created. It then
 * fills in the public IP from ActivityIPInfo.getPublicIp once that lookup returns on a worker
 * thread. The banner and the Back handling both go through DnsAds, using this screen's static
 * flags.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPInfo;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiInfo;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

/**
 * The device's public address (asked of the public-IP service) and its local address.
 */
public class YourIpActivity extends AppCompatActivity {
    public static String showAds = "1";
    public static String onlineFlag = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_your_ip);
        findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tvLocalIp)).setText(ActivityWifiInfo.getLocalIpAddress());
        TextView publicIp = findViewById(R.id.tvPublicIp);
        // The public-IP lookup runs off the main thread, and Android refuses network calls there.
        // The result is posted back with runOnUiThread because only the main thread may touch
        // views.
        new Thread(() -> {
            String ip = ActivityIPInfo.getPublicIp(getApplicationContext());
            runOnUiThread(() -> publicIp.setText(ip));
        }).start();
        DnsAds.banner(this, showAds, SplashActivity.bannerYourIp);
    }

    @Override
    public void onBackPressed() {
        DnsAds.leave(this, showAds, onlineFlag, SplashActivity.fullscreenDnsIpBack);
    }
}
