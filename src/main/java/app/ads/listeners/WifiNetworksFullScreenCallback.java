/*
 * Reaches the activity through the parent load callback's public field. Unlike
 * WifiNetworksAdCallback, it leaves AppHelper.interstitialAd untouched, because the ad it serves
 * arrives as a parameter of onAdLoaded and is never stored there.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiNetworks;

/**
 * Callback for an interstitial loaded on demand by WifiNetworksAdLoadCallback. Both dismissal and
 * failure lead to ActivityWifiNetworks and start a fresh load.
 */
public class WifiNetworksFullScreenCallback extends FullScreenContentCallback {
    public final WifiNetworksAdLoadCallback parent;

    public WifiNetworksFullScreenCallback(WifiNetworksAdLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Lowered on both exits so the flag raised in onAdLoaded does not stay set.
        MyApplication.skipAppOpenAd = false;
        // Counts toward the cap that WifiNetworksAdLoadCallback.onAdLoaded checks.
        AppHelper.adsShownInWindow += 1;
        AppHelper.loadInterstitialAd(parent.activity.getApplicationContext());
        parent.activity.startActivity(new Intent(parent.activity, ActivityWifiNetworks.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        // A failed show is not counted toward the window cap.
        AppHelper.loadInterstitialAd(parent.activity.getApplicationContext());
        parent.activity.startActivity(new Intent(parent.activity, ActivityWifiNetworks.class));
    }

    /**
     * Nothing needs doing on show, since the shared slot was never used.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }
}
