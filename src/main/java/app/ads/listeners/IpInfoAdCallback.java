/*
 * Handles the interstitial shown before the IP-info screen. Whether the ad is dismissed or fails
 * to show, it lowers the app-open skip flag, preloads the next interstitial and opens
 * ActivityIPInfo, so the user reaches that screen either way.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPInfo;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public class IpInfoAdCallback extends FullScreenContentCallback {
    private final MainActivity activity;

    public IpInfoAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismissal and show failure both clear skipAppOpenAd, load a new interstitial and open
     * ActivityIPInfo. Only dismissal increments adsShownInWindow.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.skipAppOpenAd = false;
        // Counts only ads the user actually saw. This count feeds the per-window cap that the
        // click listeners test.
        AppHelper.adsShownInWindow++;
        AppHelper.loadInterstitialAd(this.activity.getApplicationContext());
        this.activity.startActivity(new Intent(this.activity, ActivityIPInfo.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(this.activity.getApplicationContext());
        this.activity.startActivity(new Intent(this.activity, ActivityIPInfo.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Drops the cached reference once shown, so later taps take the load path until
        // loadInterstitialAd refills it.
        AppHelper.interstitialAd = null;
    }
}
