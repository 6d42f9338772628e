/*
 * Records the outcome of an interstitial load in the shared AppHelper.interstitialAd slot: the ad
 * on success, null on failure. A failure therefore overwrites whatever the slot held, and the
 * click listeners then find null and load on demand.
 */
package app.ads.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

public class SplashInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public SplashInterstitialLoadCallback(SplashActivity splashActivity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AppHelper.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AppHelper.interstitialAd = interstitialAd;
    }
}
