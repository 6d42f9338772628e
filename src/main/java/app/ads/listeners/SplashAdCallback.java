package app.ads.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashAdOwner;

/**
 * Splash fullscreen ad lifecycle callback.
 *
 * On dismiss, updates the click cadence state and calls
 * {@link SplashActivity#openMain} to launch the main screen.
 *
 * On fail, the ad never showed, so the cadence is reset and the main screen
 * is opened.
 */
public class SplashAdCallback extends FullScreenContentCallback {

    private final SplashAdOwner splashHost;

    public SplashAdCallback(SplashAdOwner splashHost) {
        this.splashHost = splashHost;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppHelper.adsShownInWindow++;
        SplashActivity activity = this.splashHost.activity;
        // After a splash ad, the first main-screen click gets an odd count and opens its screen
        // without another interstitial.
        MainActivity.clickCount = 1;
        MainActivity.resetPending = true;
        SplashActivity.openMain(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        SplashActivity activity = this.splashHost.activity;
        // When the splash ad fails, the first main-screen click starts at an even count and tries
        // an interstitial.
        MainActivity.clickCount = 0;
        MainActivity.resetPending = false;
        SplashActivity.openMain(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // No additional state needed when show succeeds.
    }
}
