package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainAdOwner;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.NetOptimizerActivity;

/**
 * Fullscreen-content lifecycle callback for the interstitial shown before the
 * network-optimizer screen opens.
 */
public class NetOptimizerAdCallback extends FullScreenContentCallback {

    private final MainAdOwner host;

    /**
     * host.outer.activity must be non-null; both outcomes navigate through it.
     */
    public NetOptimizerAdCallback(MainAdOwner host) {
        this.host = host;
    }

    /* Ad dismissed: clear the global ad-showing flag, increment the shown-ad
     * counter, reload the next ad, then launch the optimizer screen. */
    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown-ad counter grows only on dismiss, so a failed show does not count toward the
        // interval limit.
        MyApplication.skipAppOpenAd = false;
        AppHelper.adsShownInWindow++;
        AppHelper.loadInterstitialAd(host.outer.activity.getApplicationContext());
        // With FLAG_ACTIVITY_SINGLE_TOP, an already-top NetOptimizerActivity receives the intent
        // instead of being started again.
        host.outer.activity.startActivity(
                new Intent(host.outer.activity, NetOptimizerActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /* Show failed: clear the flag, preload, then navigate. */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(host.outer.activity.getApplicationContext());
        host.outer.activity.startActivity(
                new Intent(host.outer.activity, NetOptimizerActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /**
     * No state changes are needed when the ad appears; everything happens on dismiss or failure.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }
}
