package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityRouterAdmin;

/**
 * Fullscreen-ad lifecycle callback attached to a loaded Router interstitial.
 * Registered via {@code ad.setFullScreenContentCallback} by
 * {@link RouterAdLoadCallback}.
 *
 * On dismiss/fail it clears the global ad-showing flag, preloads the next
 * interstitial and opens {@link ActivityRouterAdmin}; on dismiss it also
 * increments the shown-ad counter.
 */
public class RouterFullScreenCallback extends FullScreenContentCallback {

    private final RouterAdLoadCallback host;

    public RouterFullScreenCallback(RouterAdLoadCallback host) {
        this.host = host;
    }

    /**
     * The shown-ad counter grows only on dismissal, matching the other interstitial callbacks.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // clear ad-showing flag
        MyApplication.skipAppOpenAd = false;

        // increment shown-ad counter
        AppHelper.adsShownInWindow++;

        // preload next ad then launch router admin
        AppHelper.loadInterstitialAd(host.mainActivity.getApplicationContext());
        // host.mainActivity supplies both the application context for the reload and the launching
        // activity.
        host.mainActivity.startActivity(
                new Intent(host.mainActivity, ActivityRouterAdmin.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // clear ad-showing flag, preload next ad, then navigate
        MyApplication.skipAppOpenAd = false;
        // A failed show still preloads and navigates, so the user reaches ActivityRouterAdmin
        // either way.
        AppHelper.loadInterstitialAd(host.mainActivity.getApplicationContext());
        host.mainActivity.startActivity(
                new Intent(host.mainActivity, ActivityRouterAdmin.class));
    }

    /**
     * Nothing changes when the ad appears; navigation waits for dismiss or failure.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }
}
