/*
 * Reacts to the end of an interstitial. A dismissal or a failed show clears
 * MyApplication.skipAppOpenAd, requests the next interstitial from AppHelper and opens
 * ActivityWifiInfo from the parent's activity. Only dismissal adds one to
 * AppHelper.adsShownInWindow, the count that the load callbacks compare with maxAdsPerWindow.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiInfo;

/**
 * Opens the Wi-Fi info screen after the interstitial, reaching the activity through
 * WifiInfoAdLoadCallback.
 */
public class WifiInfoFullScreenCallback extends FullScreenContentCallback {

    /**
     * Read for its activity field, which serves as the intent's context and as the source of the
     * application context for the loader.
     */
    public final WifiInfoAdLoadCallback parent;

    public WifiInfoFullScreenCallback(WifiInfoAdLoadCallback parent) {
        this.parent = parent;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.skipAppOpenAd = false;
        // Only a dismissed ad increments adsShownInWindow.
        AppHelper.adsShownInWindow += 1;
        AppHelper.loadInterstitialAd(parent.activity.getApplicationContext());
        parent.activity.startActivity(new Intent(parent.activity, ActivityWifiInfo.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(parent.activity.getApplicationContext());
        parent.activity.startActivity(new Intent(parent.activity, ActivityWifiInfo.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
