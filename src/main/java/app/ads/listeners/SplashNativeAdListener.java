package app.ads.listeners;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import app.consent.ConsentManager;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

/**
 * Stores the splash native ad once loading has finished and, unless disabled,
 * starts loading a fullscreen ad.
 */
public class SplashNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    private final SplashActivity activity;

    public SplashNativeAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        SplashActivity host = this.activity;
        // An ad delivered while the loader still reports loading is ignored; only the one arriving
        // after loading finishes is stored.
        if (host.adLoader.isLoading()) return;
        SplashActivity.preloadNativeAd = ad;
        // Unless this id equals "11", a fullscreen ad is loaded with fullscreenPreload.
        if (!SplashActivity.fullscreenPreloadAfter.equalsIgnoreCase("11")) {
            Context context = host.getApplicationContext();
            // The application context keeps the load from depending on the splash activity.
            InterstitialAd.load(context, SplashActivity.fullscreenPreload,
                    ConsentManager.buildAdRequest(context), new SplashInterstitialLoadCallback(host));
        }
    }
}
