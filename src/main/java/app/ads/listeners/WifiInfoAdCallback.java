/*
 * Reacts to the full-screen events of an interstitial shown from MainActivity in front of
 * ActivityWifiInfo. After a dismissal or a failed show it clears MyApplication.skipAppOpenAd,
 * preloads the next interstitial via AppHelper and opens ActivityWifiInfo. Only dismissal counts
 * toward AppHelper.adsShownInWindow. Once the ad is showing, the shared AppHelper.interstitialAd
 * reference is cleared.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiInfo;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public class WifiInfoAdCallback extends FullScreenContentCallback {

    public final MainActivity activity;

    public WifiInfoAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.skipAppOpenAd = false;
        // Only a dismissed ad increments adsShownInWindow. A failed show leaves it unchanged.
        AppHelper.adsShownInWindow += 1;
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, ActivityWifiInfo.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, ActivityWifiInfo.class));
    }

    /**
     * Unlike WifiInfoFullScreenCallback, this callback empties AppHelper.interstitialAd when the
     * ad appears.
     */
    @Override
    public void onAdShowedFullScreenContent() {

        AppHelper.interstitialAd = null;
    }
}
