/*
 * Sends the user from MainActivity to ActivityAllRouterPassword after a shared interstitial closes
 * or fails to show. Both paths clear skipAppOpenAd and request a new interstitial through
 * AppHelper before navigating. Only a dismissal raises adsShownInWindow. Once the ad is on screen,
 * the shared AppHelper.interstitialAd slot is emptied.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityAllRouterPassword;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public class RouterPasswordAdCallback extends FullScreenContentCallback {
    public final MainActivity mainActivity;

    public RouterPasswordAdCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.skipAppOpenAd = false;
        // Counted only on dismissal, so a failed show does not use up the window's cap.
        AppHelper.adsShownInWindow++;
        AppHelper.loadInterstitialAd(this.mainActivity.getApplicationContext());
        this.mainActivity.startActivity(new Intent(this.mainActivity, ActivityAllRouterPassword.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(this.mainActivity.getApplicationContext());
        this.mainActivity.startActivity(new Intent(this.mainActivity, ActivityAllRouterPassword.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Emptying the slot makes the next ad-gated click load a fresh interstitial rather than
        // reuse this shown one.
        AppHelper.interstitialAd = null;
    }
}
