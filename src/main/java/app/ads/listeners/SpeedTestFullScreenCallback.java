/*
 * Ends an interstitial shown by SpeedTestAdLoadCallback. On dismissal or on a failed show, it
 * clears skipAppOpenAd, asks AppHelper to load the next interstitial, and starts ActivitySpeedTest
 * from the MainActivity that the load callback holds. The dismissal path also raises the
 * adsShownInWindow counter that the next onAdLoaded compares with maxAdsPerWindow.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivitySpeedTest;

/**
 * Full-screen callback for ads from SpeedTestAdLoadCallback. It reaches the activity through that
 * loader.
 */
public class SpeedTestFullScreenCallback extends FullScreenContentCallback {

    public final SpeedTestAdLoadCallback loadCallback;

    public SpeedTestFullScreenCallback(SpeedTestAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Resets the true value that onAdLoaded set just before show().
        MyApplication.skipAppOpenAd = false;
        // Only a dismissed ad counts toward adsShownInWindow. A failed show does not.
        AppHelper.adsShownInWindow++;
        AppHelper.loadInterstitialAd(this.loadCallback.activity.getApplicationContext());
        this.loadCallback.activity.startActivity(new Intent(this.loadCallback.activity, ActivitySpeedTest.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(this.loadCallback.activity.getApplicationContext());
        this.loadCallback.activity.startActivity(new Intent(this.loadCallback.activity, ActivitySpeedTest.class));
    }

    /**
     * Nothing happens on show; navigation waits for dismissal or failure.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }
}
