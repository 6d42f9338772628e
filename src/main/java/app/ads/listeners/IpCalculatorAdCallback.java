/*
 * Full-screen callback for the cached interstitial shown before the IP calculator. Both a
 * dismissal and a failed show clear skipAppOpenAd, start a new preload into the shared AppHelper
 * slot and open ActivityIPCalculator from the held MainActivity.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPCalculator;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

/**
 * Opens the IP calculator once the interstitial is gone, whether it was dismissed or failed to
 * show.
 */
public class IpCalculatorAdCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public IpCalculatorAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.skipAppOpenAd = false;
        // Only a dismissed ad counts toward the pacing cap.
        AppHelper.adsShownInWindow += 1;
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        // Navigation waits for dismissal, so the calculator opens only after the ad closes.
        activity.startActivity(new Intent(activity, ActivityIPCalculator.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, ActivityIPCalculator.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing the shared slot at show time means a later click finds no cached ad and must
        // load a new one.
        AppHelper.interstitialAd = null;
    }
}
