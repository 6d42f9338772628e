/*
 * Shows a menu screen whose Back button finishes it and whose four other buttons each start one
 * DNS tool screen: server list, custom servers, history or Your IP. It also asks DnsAds for a
 * banner. Back here ends the screen directly, while ViewCustomDnsActivity and YourIpActivity route
 * Back through DnsAds.leave.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

/**
 * Net Optimizer: the entry to the DNS server list, the custom DNS servers, the history and Your IP.
 */
public class NetOptimizerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_optimizer);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnDnsServers).setOnClickListener(v -> startActivity(new Intent(this, DnsServerListActivity.class)));
        findViewById(R.id.btnCustomDns).setOnClickListener(v -> startActivity(new Intent(this, ViewCustomDnsActivity.class)));
        findViewById(R.id.btnHistory).setOnClickListener(v -> startActivity(new Intent(this, HistoryActivity.class)));
        findViewById(R.id.btnYourIp).setOnClickListener(v -> startActivity(new Intent(this, YourIpActivity.class)));
        // The show flag is the literal "1" here, where the other DNS screens pass their static
        // showAds field, so this banner call cannot be switched through such a field.
        DnsAds.banner(this, "1", SplashActivity.bannerNetOption);
    }
}
