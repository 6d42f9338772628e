/*
 * Runs the ad gate for taps that lead to ActivityWifiUser. After a one-second debounce, the static
 * MainActivity.clickCount parity decides whether this tap tries an interstitial. On the ad path it
 * shows AppHelper.interstitialAd if one is preloaded, or loads one on demand behind a progress
 * dialog. Both routes follow the shared pacing state in AppHelper: adWindowStart, adsShownInWindow
 * and maxAdsPerWindow. WifiUserAdCallback and WifiUserAdLoadCallback take over navigation once an
 * ad is involved.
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
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiUser;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;

public final class MainWifiUserClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainWifiUserClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(mainActivity);
        // Zeroed on each tap, including taps the debounce rejects.
        StartActivity.permissionRequestCount = 0;
        // A tap less than 1000 ms after the previous accepted one is ignored completely.
        if (SystemClock.elapsedRealtime() - mainActivity.lastActionTime >= 1000) {
            mainActivity.lastActionTime = SystemClock.elapsedRealtime();
            // clickMode "0" forces the parity on every tap. clickCount becomes 0, which tries an
            // ad, except when resetPending is set, which gives 1 once so the tap goes straight
            // through.
            if (MainActivity.clickMode.equalsIgnoreCase("0")) {
                if (MainActivity.resetPending) {
                    MainActivity.clickCount = 1;
                    MainActivity.resetPending = false;
                } else {
                    MainActivity.clickCount = 0;
                }
            }
            // Only even counts try an ad. Starting from 0 without clickMode "0", taps alternate
            // ad, direct, ad, direct.
            if (MainActivity.clickCount % 2 == 0) {
                try {
                    // The on-demand load needs an empty slot, fullscreenMain other than "11" and
                    // adsLoadingFlag "1". Anything else refills in the background and opens the
                    // screen now.
                    if (AppHelper.interstitialAd == null || SplashActivity.fullscreenMain.equalsIgnoreCase("11")) {
                        if (!SplashActivity.fullscreenMain.equalsIgnoreCase("11") && SplashActivity.adsLoadingFlag.equalsIgnoreCase("1")) {
                            ProgressDialog progressDialog = new ProgressDialog(mainActivity);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Please Wait...");
                            // The dialog shows only when an ad would be allowed, meaning the
                            // window has expired or the count is under the cap. The load is issued
                            // in either case.
                            if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
                                if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                                    progressDialog.show();
                                }
                            } else {
                                progressDialog.show();
                            }
                            InterstitialAd.load(mainActivity, SplashActivity.fullscreenMain, ConsentManager.buildAdRequest(mainActivity), new WifiUserAdLoadCallback(mainActivity, progressDialog));
                        } else {
                            AppHelper.loadInterstitialAd(mainActivity.getApplicationContext());
                            mainActivity.startActivity(new Intent(mainActivity, ActivityWifiUser.class));
                        }
                    } else {
                        // Set before show. The over-cap branch restores it since nothing is
                        // displayed.
                        MyApplication.skipAppOpenAd = true;
                        AppHelper.interstitialAd.setFullScreenContentCallback(new WifiUserAdCallback(mainActivity));
                        // Inside the adIntervalMillis window, ads keep showing only while
                        // adsShownInWindow is under maxAdsPerWindow. Each dismissal raises that
                        // count.
                        if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
                            if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                                AppHelper.interstitialAd.show(mainActivity);
                            } else {
                                MyApplication.skipAppOpenAd = false;
                                AppHelper.loadInterstitialAd(mainActivity.getApplicationContext());
                                mainActivity.startActivity(new Intent(mainActivity, ActivityWifiUser.class));
                            }
                        } else {
                            // Expired window: reset the count to 0 and restart the window at the
                            // current time, then show. With adIntervalMillis 120000, a tap 2.5
                            // minutes after adWindowStart arrives here.
                            AppHelper.adsShownInWindow = 0L;
                            AppHelper.adWindowStart = SystemClock.elapsedRealtime();
                            AppHelper.interstitialAd.show(mainActivity);
                        }
                    }
                } catch (Exception e) {
                    // An exception anywhere in the ad logic falls back to opening ActivityWifiUser
                    // through AdOptionsBuilder.
                    AdOptionsBuilder.openActivityFrom(mainActivity, mainActivity, ActivityWifiUser.class);
                }
            } else {
                // Odd count: direct navigation, no ad.
                AdOptionsBuilder.openActivity(mainActivity, ActivityWifiUser.class);
            }
            // Bumped after each accepted tap so the parity alternates.
            MainActivity.clickCount++;
        }
    }
}
