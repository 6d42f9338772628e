/*
 * Full-screen callback for an interstitial loaded through RouterPasswordAdLoadCallback, reaching
 * the activity through that owner's activity field. Both dismissal and show failure reset
 * skipAppOpenAd, request a new interstitial and open ActivityAllRouterPassword. Only dismissal
 * adds to adsShownInWindow, and the shared AppHelper.interstitialAd slot is left alone when the ad
 * shows.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityAllRouterPassword;

public class RouterPasswordFullScreenCallback extends FullScreenContentCallback {
    /**
     * Source of the activity used for the reload context and for starting the next screen.
     */
    public final RouterPasswordAdLoadCallback owner;

    public RouterPasswordFullScreenCallback(RouterPasswordAdLoadCallback routerPasswordAdLoadCallback) {
        this.owner = routerPasswordAdLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.skipAppOpenAd = false;
        AppHelper.adsShownInWindow++;
        AppHelper.loadInterstitialAd(this.owner.activity.getApplicationContext());
        this.owner.activity.startActivity(new Intent(this.owner.activity, ActivityAllRouterPassword.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(this.owner.activity.getApplicationContext());
        this.owner.activity.startActivity(new Intent(this.owner.activity, ActivityAllRouterPassword.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
