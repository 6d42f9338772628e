/*
 * Handles an interstitial load started from MainActivity and opens ActivityAllRouterPassword after
 * the ad or in its place. A failed load dismisses the progress dialog, preloads another ad and
 * opens the screen. A loaded ad receives a RouterPasswordFullScreenCallback. The AppHelper pacing
 * fields (adWindowStart, adsShownInWindow, adIntervalMillis, maxAdsPerWindow) then decide whether
 * it is shown, and the dialog closes last.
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
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityAllRouterPassword;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public class RouterPasswordAdLoadCallback extends InterstitialAdLoadCallback {


    public final MainActivity activity;
    public final ProgressDialog dialog;

    public RouterPasswordAdLoadCallback(MainActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, ActivityAllRouterPassword.class));

    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {

        // This is attached before any show() call, so the ad's end is reported through an object
        // built on this callback.
        interstitialAd.setFullScreenContentCallback(new RouterPasswordFullScreenCallback(this));

        // Set before every branch; the one that skips the ad clears it again.
        MyApplication.skipAppOpenAd = true;
        long currentTime = SystemClock.elapsedRealtime();
        long elapsedTime = currentTime - AppHelper.adWindowStart;
        // Inside the interval since the last shown ad, the ad still shows while adsShownInWindow
        // stays below maxAdsPerWindow. Otherwise the screen opens directly.
        if (elapsedTime < AppHelper.adIntervalMillis) {
            // Example with maxAdsPerWindow 3: counts 0, 1 and 2 show the ad, while 3 skips it
            // until adIntervalMillis has passed since adWindowStart.
            if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                interstitialAd.show(activity);
            } else {
                MyApplication.skipAppOpenAd = false;
                AppHelper.loadInterstitialAd(activity.getApplicationContext());
                activity.startActivity(new Intent(activity, ActivityAllRouterPassword.class));

            }
        } else {
            // Show the ad
            AppHelper.adsShownInWindow = 0;
            AppHelper.adWindowStart = SystemClock.elapsedRealtime();
            interstitialAd.show(activity);
        }

        // This runs after either branch returns, including after show() or startActivity, so the
        // dialog does not outlive this callback.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

    }


}
