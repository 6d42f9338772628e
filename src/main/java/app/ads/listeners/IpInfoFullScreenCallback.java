package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPInfo;

/**
 * Fullscreen-content lifecycle callback attached to the IP-info interstitial.
 *
 * Constructed inside {@link IpInfoAdLoadCallback#onAdLoaded}; clears the
 * global flag, updates the shown-ad counter, reloads the next ad and opens
 * {@link ActivityIPInfo}.
 */
public class IpInfoFullScreenCallback extends FullScreenContentCallback {

    /**
     * owner.activity is the MainActivity that started the load; both outcomes navigate from it.
     */
    private final IpInfoAdLoadCallback owner;

    public IpInfoFullScreenCallback(IpInfoAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad has been shown – clear the global ad-showing flag.
        MyApplication.skipAppOpenAd = false;
        // Increment the shown-ad counter and preload the next interstitial.
        AppHelper.adsShownInWindow++;
        // The application context lets the next ad load without depending on the activity.
        AppHelper.loadInterstitialAd(owner.activity.getApplicationContext());
        // Navigate to the IP info screen.
        owner.activity.startActivity(new Intent(owner.activity, ActivityIPInfo.class));
    }

    /* Ad failed to show: clear the flag, preload the next ad, then continue. */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Unlike dismissal, a failed show leaves the shown-ad counter unchanged.
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(owner.activity.getApplicationContext());
        owner.activity.startActivity(new Intent(owner.activity, ActivityIPInfo.class));
    }

    /**
     * Navigation waits for dismissal, so nothing is opened here.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // No behaviour needed on show.
    }
}
