/*
 * Receives the result of an on-demand interstitial load for the IP calculator. A failure preloads
 * and navigates. A success attaches IpCalculatorAdCallback and applies the shared window pacing
 * before any show. Both paths close the progress dialog only if it is showing.
 */
package app.ads.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPCalculator;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

/**
 * Load callback for an interstitial fetched on demand before opening the IP calculator. The
 * caller's progress dialog is closed on success and on failure.
 */
public class IpCalculatorAdLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;
    public final ProgressDialog dialog;

    public IpCalculatorAdLoadCallback(MainActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, ActivityIPCalculator.class));
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The callback is attached before any show(), so a dismissal or a failed show leads to
        // ActivityIPCalculator.
        interstitialAd.setFullScreenContentCallback(new IpCalculatorAdCallback(activity));
        MyApplication.skipAppOpenAd = true;
        // The expired window is checked first. Example: start 10000 ms, interval 30000 ms, now
        // 45000 ms gives 35000 >= 30000, so the count resets and the ad shows regardless of the
        // cap.
        if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart >= AppHelper.adIntervalMillis) {
            // A new window starts at this show.
            AppHelper.adsShownInWindow = 0;
            AppHelper.adWindowStart = SystemClock.elapsedRealtime();
            interstitialAd.show(activity);
        } else if (AppHelper.adsShownInWindow >= AppHelper.maxAdsPerWindow) {
            MyApplication.skipAppOpenAd = false;
            AppHelper.loadInterstitialAd(activity.getApplicationContext());
            activity.startActivity(new Intent(activity, ActivityIPCalculator.class));
        } else {
            interstitialAd.show(activity);
        }
        // This runs after show or navigation on every branch.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
