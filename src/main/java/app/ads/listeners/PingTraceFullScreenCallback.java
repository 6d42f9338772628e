/*
 * Reaches the activity through the parent load callback's public field. Unlike
 * PingTraceAdCallback, it leaves AppHelper.interstitialAd untouched, because the ad it serves
 * arrives as a parameter of onAdLoaded and is never stored in that slot.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityPingTraceRoute;

/**
 * Callback for an interstitial loaded on demand by PingTraceAdLoadCallback. Both dismissal and failure
 * lead to ActivityPingTraceRoute and start a fresh load.
 */
public class PingTraceFullScreenCallback extends FullScreenContentCallback {
    public final PingTraceAdLoadCallback parent;

    public PingTraceFullScreenCallback(PingTraceAdLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Lowered on both exits so the flag raised in onAdLoaded does not stay set.
        MyApplication.skipAppOpenAd = false;
        // Counts toward the cap that PingTraceAdLoadCallback.onAdLoaded checks.
        AppHelper.adsShownInWindow += 1;
        AppHelper.loadInterstitialAd(parent.activity.getApplicationContext());
        parent.activity.startActivity(new Intent(parent.activity, ActivityPingTraceRoute.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        // A failed show is not counted toward the window cap.
        AppHelper.loadInterstitialAd(parent.activity.getApplicationContext());
        parent.activity.startActivity(new Intent(parent.activity, ActivityPingTraceRoute.class));
    }

    /**
     * Nothing needs doing on show, since the shared slot was never used.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }
}
