/*
 * Handles the result of an on-demand interstitial load made before opening ActivityRouterAdmin
 * from MainActivity. On failure it dismisses the progress dialog, requests a background load and
 * opens the activity at once. On success it attaches RouterFullScreenCallback and shows the ad
 * unless the window's cap is already reached, in which case it skips the ad and navigates
 * directly. After a shown ad, that callback does the navigation.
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
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityRouterAdmin;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public class RouterAdLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity mainActivity;
    public final ProgressDialog progressDialog;

    public RouterAdLoadCallback(MainActivity mainActivity, ProgressDialog progressDialog) {
        this.mainActivity = mainActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The isShowing guard makes this a no-op when the dialog is not on screen.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        AppHelper.loadInterstitialAd(this.mainActivity.getApplicationContext());
        this.mainActivity.startActivity(new Intent(this.mainActivity, ActivityRouterAdmin.class));
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Attached before any show call so that dismissal or failure of this ad is handled by
        // RouterFullScreenCallback.
        interstitialAd.setFullScreenContentCallback(new RouterFullScreenCallback(this));
        // Raised before the branch. The capped branch lowers it again because no ad appears there.
        MyApplication.skipAppOpenAd = true;
        // This uses the same pacing as the click listeners: outside the window the count resets,
        // inside it ads are capped by maxAdsPerWindow.
        if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
            if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                interstitialAd.show(this.mainActivity);
            } else {
                MyApplication.skipAppOpenAd = false;
                AppHelper.loadInterstitialAd(this.mainActivity.getApplicationContext());
                this.mainActivity.startActivity(new Intent(this.mainActivity, ActivityRouterAdmin.class));
            }
        } else {
            // The window has expired: the count restarts at 0 and the window at the current time.
            // With adIntervalMillis 60000 and adWindowStart 70 s ago, this branch runs.
            AppHelper.adsShownInWindow = 0L;
            AppHelper.adWindowStart = SystemClock.elapsedRealtime();
            interstitialAd.show(this.mainActivity);
        }
        // Removed only after show or navigation has been requested.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
}
