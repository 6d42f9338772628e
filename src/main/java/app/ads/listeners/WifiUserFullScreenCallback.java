/*
 * Ends the interstitial flow started by WifiUserAdLoadCallback. After the ad closes or fails to
 * show, it clears MyApplication.skipAppOpenAd, asks AppHelper to load the next interstitial, and
 * opens ActivityWifiUser from the loader's MainActivity.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiUser;

/**
 * Full-screen callback for ads from WifiUserAdLoadCallback. It reaches the activity through that
 * loader.
 */
public class WifiUserFullScreenCallback extends FullScreenContentCallback {

    /**
     * The only route to the activity: it supplies the application context for the next load and
     * starts ActivityWifiUser.
     */
    public final WifiUserAdLoadCallback loadCallback;

    public WifiUserFullScreenCallback(WifiUserAdLoadCallback userAd) {
        this.loadCallback = userAd;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Undoes the true that WifiUserAdLoadCallback.onAdLoaded sets just before show, so the
        // app-open ad is allowed again.
        MyApplication.skipAppOpenAd = false;
        // Only a dismissed ad counts toward adsShownInWindow. A failed show does not.
        AppHelper.adsShownInWindow++;
        AppHelper.loadInterstitialAd(this.loadCallback.activity.getApplicationContext());
        this.loadCallback.activity.startActivity(new Intent(this.loadCallback.activity, ActivityWifiUser.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(this.loadCallback.activity.getApplicationContext());
        this.loadCallback.activity.startActivity(new Intent(this.loadCallback.activity, ActivityWifiUser.class));
    }

    /**
     * The ad shown here comes straight from WifiUserAdLoadCallback.onAdLoaded and was never read
     * from AppHelper.interstitialAd, so there is no shared reference to drop.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }
}
