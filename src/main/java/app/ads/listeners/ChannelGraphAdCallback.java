/*
 * Handles the full-screen events of an interstitial shown from MainActivity. A dismissal or a
 * failed show ends on ActivityChannelGraph. Both clear MyApplication.skipAppOpenAd, preload the
 * next interstitial through AppHelper, then start the screen. Only dismissal adds to the window
 * count. Showing the ad drops the shared AppHelper.interstitialAd reference.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityChannelGraph;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public class ChannelGraphAdCallback extends FullScreenContentCallback {

    /**
     * Serves as the context for the next screen's intent and as the source of the application
     * context that the loader receives.
     */
    public final MainActivity activity;

    public ChannelGraphAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.skipAppOpenAd = false;
        // Only a dismissed ad increments adsShownInWindow. A failed show leaves it unchanged.
        AppHelper.adsShownInWindow += 1;
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, ActivityChannelGraph.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, ActivityChannelGraph.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {

        AppHelper.interstitialAd = null;
    }
}
