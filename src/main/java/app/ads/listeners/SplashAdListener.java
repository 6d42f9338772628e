/*
 * Logs a failed ad load made from SplashActivity under the ADS_UTILS tag, then tries to fill the
 * shared interstitial slot instead. The fallback request uses the application context and a
 * request from ConsentManager.buildAdRequest. SplashInterstitialLoadCallback then writes the
 * result into AppHelper.interstitialAd.
 */
package app.ads.listeners;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.common.util.AdOptionsBuilder;
import app.consent.ConsentManager;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

public class SplashAdListener extends AdListener {
    public final SplashActivity splashActivity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Log only: the message from the LoadAdError is appended to a fixed prefix.
        Log.e("ADS_UTILS", AdOptionsBuilder.newStringBuilder("onAdFailedToLoad: ").append(loadAdError.getMessage()).toString());
        // The check is on fullscreenPreloadAfter, but the id loaded is fullscreenPreload.
        // The value "11" skips the load.
        if (!SplashActivity.fullscreenPreloadAfter.equalsIgnoreCase("11")) {
            // The application context, not the splash activity, is passed to both the load and the
            // request builder.
            Context applicationContext = splashActivity.getApplicationContext();
            InterstitialAd.load(applicationContext, SplashActivity.fullscreenPreload, ConsentManager.buildAdRequest(applicationContext), new SplashInterstitialLoadCallback(splashActivity));
        }
    }
}
