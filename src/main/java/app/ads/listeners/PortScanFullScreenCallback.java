/*
 * Reaches the activity through the parent load callback's public field. It leaves
 * AppHelper.interstitialAd untouched, because the ad came to onAdLoaded as a parameter and never
 * sat in that slot.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityPortScanner;

/**
 * Callback for an interstitial loaded on demand by PortScanAdLoadCallback. Both dismissal and failure
 * lead to ActivityPortScanner and start a fresh load.
 */
public class PortScanFullScreenCallback extends FullScreenContentCallback {
    public final PortScanAdLoadCallback parent;

    public PortScanFullScreenCallback(PortScanAdLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.skipAppOpenAd = false;
        // Counts toward the cap that PortScanAdLoadCallback-style pacing checks in onAdLoaded.
        AppHelper.adsShownInWindow += 1;
        AppHelper.loadInterstitialAd(parent.activity.getApplicationContext());
        parent.activity.startActivity(new Intent(parent.activity, ActivityPortScanner.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        // A failed show is not counted toward the window cap.
        AppHelper.loadInterstitialAd(parent.activity.getApplicationContext());
        parent.activity.startActivity(new Intent(parent.activity, ActivityPortScanner.class));
    }

    /**
     * Nothing to clear on show, since the shared slot was never used.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }
}
