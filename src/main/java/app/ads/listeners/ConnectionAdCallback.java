/*
 * Sends the user from MainActivity to ConnectionActivity once a shared interstitial closes or
 * fails to show. Both paths clear skipAppOpenAd and ask AppHelper for a fresh interstitial before
 * navigating, so the user reaches the screen either way.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.fenvevel.ConnectionActivity;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public class ConnectionAdCallback extends FullScreenContentCallback {
    public final MainActivity mainActivity;

    public ConnectionAdCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.skipAppOpenAd = false;
        // Only a completed viewing counts toward the per-window cap that the click listeners
        // check. The failure path below leaves the count alone.
        AppHelper.adsShownInWindow++;
        AppHelper.loadInterstitialAd(this.mainActivity.getApplicationContext());
        this.mainActivity.startActivity(new Intent(this.mainActivity.context, ConnectionActivity.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(this.mainActivity.getApplicationContext());
        this.mainActivity.startActivity(new Intent(this.mainActivity.context, ConnectionActivity.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Clears the shared slot as soon as the ad is on screen, so the next click sees null and
        // loads a new interstitial instead of showing this one again.
        AppHelper.interstitialAd = null;
    }
}
