/*
 * Handles the result of loading an interstitial before MainActivity opens ActivityWifiUser. If the
 * load fails, it closes the progress dialog, queues a new load and opens the screen directly. If
 * it succeeds, it attaches WifiUserFullScreenCallback and checks AppHelper's shared window start
 * and counter to decide between showing the ad and skipping straight to ActivityWifiUser. The
 * progress dialog is closed afterwards in both cases.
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
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiUser;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public class WifiUserAdLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public final ProgressDialog progressDialog;

    public WifiUserAdLoadCallback(MainActivity mainActivity, ProgressDialog progressDialog) {
        this.activity = mainActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // Without an ad, the next load is queued and the screen opens at once.
        AppHelper.loadInterstitialAd(this.activity.getApplicationContext());
        this.activity.startActivity(new Intent(this.activity, ActivityWifiUser.class));
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new WifiUserFullScreenCallback(this));
        // The flag is raised before the show. The skip branch lowers it again because nothing is
        // displayed there.
        MyApplication.skipAppOpenAd = true;
        // Inside adIntervalMillis of the window start, ads show only while the count is below
        // maxAdsPerWindow. With a limit of 3, count 3 skips.
        if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
            if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                interstitialAd.show(this.activity);
            } else {
                MyApplication.skipAppOpenAd = false;
                AppHelper.loadInterstitialAd(this.activity.getApplicationContext());
                this.activity.startActivity(new Intent(this.activity, ActivityWifiUser.class));
            }
        } else {
            // Once the interval has run out, the window restarts at the current time with a count
            // of zero, so this ad is shown no matter how many were counted before.
            AppHelper.adsShownInWindow = 0;
            AppHelper.adWindowStart = SystemClock.elapsedRealtime();
            interstitialAd.show(this.activity);
        }
        // The dialog is closed only after the show or start call, and only if it is still showing.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
}
