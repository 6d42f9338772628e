/*
 * Handles both ways the web notification screen's interstitial can end, closed by the user or
 * failing to show, with the same three steps.
 */
package app.player.core.ads;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityExitActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.notification.WebActivity;

/**
 * Back-press interstitial of the web notification screen: once it closes or fails to show, the
 * next one is preloaded and the exit screen opens.
 */
public class InterstitialShowCallback extends FullScreenContentCallback {
    public final WebActivity activity;

    public InterstitialShowCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clears MyApplication.skipAppOpenAd, as AdHelper.onAdClosed also does after a full-screen
        // ad.
        MyApplication.skipAppOpenAd = false;
        // The next interstitial is requested with WebActivity.webAdUnitId before the exit screen
        // opens.
        AppHelper.loadInterstitialAdWithId(activity.getApplicationContext(), WebActivity.webAdUnitId);
        activity.startActivity(new Intent(activity, ActivityExitActivity.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show takes the same path as a dismissal, so the user still reaches
        // ActivityExitActivity.
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAdWithId(activity.getApplicationContext(), WebActivity.webAdUnitId);
        activity.startActivity(new Intent(activity, ActivityExitActivity.class));
    }
}
