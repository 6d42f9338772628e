/*
 * Handles a main-screen tap meant to open ActivityWifiInfo. Accepted taps are split by the shared
 * static MainActivity.clickCount: even values go through an interstitial, odd values open the
 * screen directly, and the count is then incremented. On the ad path a cached
 * AppHelper.interstitialAd is shown at once, or a new one is loaded and handed to
 * WifiInfoAdLoadCallback, which repeats the pacing check and navigates.
 */
package app.ads.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

import app.common.util.AdOptionsBuilder;
import app.consent.ConsentManager;
import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiInfo;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;

/**
 * Opens the Wi-Fi info screen from the main screen. An interstitial is tried first on every other accepted
 * click.
 */
public final class WifiInfoClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public WifiInfoClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(mainActivity);
        // Reset on every tap, including ones dropped below.
        StartActivity.permissionRequestCount = 0;
        // Taps less than 1000 ms after the last accepted one are dropped.
        if (SystemClock.elapsedRealtime() - mainActivity.lastActionTime >= 1000) {
            // Only accepted taps restamp the time, so of taps at 0, 400, 900 and 1100 ms, the
            // first and last are accepted.
            mainActivity.lastActionTime = SystemClock.elapsedRealtime();
            // With clickMode "0" the count is forced on each tap: 1 when resetPending is set,
            // giving one direct open and clearing the flag, otherwise 0, so the ad path is taken.
            if (MainActivity.clickMode.equalsIgnoreCase("0")) {
                if (MainActivity.resetPending) {
                    MainActivity.clickCount = 1;
                    MainActivity.resetPending = false;
                } else {
                    MainActivity.clickCount = 0;
                }
            }
            // Even counts take the ad path and odd counts open directly.
            if (MainActivity.clickCount % 2 == 0) {
                try {
                    // A missing cached ad, or fullscreenMain equal to "11", rules out showing the
                    // cached ad.
                    if (AppHelper.interstitialAd == null || SplashActivity.fullscreenMain.equalsIgnoreCase("11")) {
                        // A load is awaited only when fullscreenMain is not "11" and
                        // adsLoadingFlag is "1"; otherwise a background load is requested and the
                        // screen opens at once.
                        if (!SplashActivity.fullscreenMain.equalsIgnoreCase("11") && SplashActivity.adsLoadingFlag.equalsIgnoreCase("1")) {
                            ProgressDialog progressDialog = new ProgressDialog(mainActivity);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Please Wait...");
                            // The dialog appears only when pacing would allow an ad; over the cap
                            // the load still runs, and the callback rechecks the window when the
                            // ad arrives.
                            if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
                                if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                                    progressDialog.show();
                                }
                            } else {
                                progressDialog.show();
                            }
                            // The non-cancelable dialog is closed by WifiInfoAdLoadCallback on
                            // load or failure.
                            InterstitialAd.load(mainActivity, SplashActivity.fullscreenMain, ConsentManager.buildAdRequest(mainActivity), new WifiInfoAdLoadCallback(mainActivity, progressDialog));
                        } else {
                            AppHelper.loadInterstitialAd(mainActivity.getApplicationContext());
                            mainActivity.startActivity(new Intent(mainActivity, ActivityWifiInfo.class));
                        }
                    } else {
                        MyApplication.skipAppOpenAd = true;
                        AppHelper.interstitialAd.setFullScreenContentCallback(new WifiInfoAdCallback(mainActivity));
                        // Inside the window, ads show only while the dismiss count is under the cap.
                        if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
                            if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                                AppHelper.interstitialAd.show(mainActivity);
                            } else {
                                MyApplication.skipAppOpenAd = false;
                                AppHelper.loadInterstitialAd(mainActivity.getApplicationContext());
                                mainActivity.startActivity(new Intent(mainActivity, ActivityWifiInfo.class));
                            }
                        } else {
                            AppHelper.adsShownInWindow = 0L;
                            AppHelper.adWindowStart = SystemClock.elapsedRealtime();
                            AppHelper.interstitialAd.show(mainActivity);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions on the ad path, including equalsIgnoreCase on a null setting,
                    // fall back to AdOptionsBuilder.openActivityFrom.
                    AdOptionsBuilder.openActivityFrom(mainActivity, mainActivity, ActivityWifiInfo.class);
                }
            } else {
                AdOptionsBuilder.openActivity(mainActivity, ActivityWifiInfo.class);
            }
            // Outside clickMode "0", accepted taps thus alternate: count 0 tries an ad, 1 opens
            // directly, 2 tries an ad.
            MainActivity.clickCount++;
        }
    }
}
