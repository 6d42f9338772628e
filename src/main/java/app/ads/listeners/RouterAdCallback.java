package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityRouterAdmin;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

/**
 * Fullscreen-ad lifecycle callback (show, dismiss, fail) used by MainActivity
 * before launching ActivityRouterAdmin.
 */
public class RouterAdCallback extends FullScreenContentCallback {

    private final MainActivity activity;

    public RouterAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    /* Ad dismissed: clear the global ad-showing flag, increment the shown-ad
     * counter, reload the next ad, then launch the router admin screen. */
    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown-ad counter grows only on dismissal; a failed show does not count.
        MyApplication.skipAppOpenAd = false;
        AppHelper.adsShownInWindow++;
        // Preload the next interstitial.
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, ActivityRouterAdmin.class));
    }

    /* Show failed: clear the flag, preload, then navigate. */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, ActivityRouterAdmin.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The cached ad is consumed by being shown – clear the reference.
        AppHelper.interstitialAd = null;
    }
}
