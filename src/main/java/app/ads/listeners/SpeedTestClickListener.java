/*
 * Opens the speed-test screen, often with an interstitial shown first. A 1000 ms debounce on
 * lastActionTime drops repeated taps. The static clickCount chooses the route: an even count takes
 * the ad path and an odd count opens the screen directly. In clickMode "0", the count is forced on
 * each click. The ad path shows the cached AppHelper.interstitialAd through SpeedTestAdCallback if
 * one exists. Otherwise it loads one behind a progress dialog handled by SpeedTestAdLoadCallback,
 * or it opens the screen while a background load starts.
 */
package app.ads.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

import app.consent.ConsentManager;
import app.common.util.AdOptionsBuilder;
import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivitySpeedTest;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;

public final class SpeedTestClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SpeedTestClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;

        Objects.requireNonNull(mainActivity);
        // Reset on every click, before the debounce check, so even ignored taps clear it.
        StartActivity.permissionRequestCount = 0;


        // Example: an accepted tap at 8000 ms, then one at 8400 ms (400 < 1000), which is ignored
        // and leaves lastActionTime at 8000.
        if (SystemClock.elapsedRealtime() - mainActivity.lastActionTime >= 1000) {
            mainActivity.lastActionTime = SystemClock.elapsedRealtime();
            // Mode "0" example: with no reset pending the count becomes 0 and the click goes
            // through the ad path; with a reset pending it becomes 1 for this one click, which
            // opens the screen directly.
            if (MainActivity.clickMode.equalsIgnoreCase("0")) {
                if (MainActivity.resetPending) {
                    MainActivity.clickCount = 1;
                    MainActivity.resetPending = false;
                } else {
                    MainActivity.clickCount = 0;
                }
            }
            // In other modes the count keeps growing, so accepted clicks alternate between the ad
            // path (even) and direct opening (odd).
            if (MainActivity.clickCount % 2 == 0) {
                try {
                    if (AppHelper.interstitialAd != null && !SplashActivity.fullscreenMain.equalsIgnoreCase("11")) {
                        MyApplication.skipAppOpenAd = true;
                        // SpeedTestAdCallback must be set before show() to receive the cached ad's
                        // full-screen events.
                        AppHelper.interstitialAd.setFullScreenContentCallback(new SpeedTestAdCallback(mainActivity));
                        // Within the interval window, the cached ad is shown only while
                        // adsShownInWindow is below maxAdsPerWindow. Otherwise a fresh load starts
                        // and the test screen opens with no ad.
                        if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
                            if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                                AppHelper.interstitialAd.show(mainActivity);
                            } else {
                                // The ad is skipped here, so the flag set above is lowered again.
                                MyApplication.skipAppOpenAd = false;
                                AppHelper.loadInterstitialAd(mainActivity.getApplicationContext());
                                mainActivity.startActivity(new Intent(mainActivity, ActivitySpeedTest.class));
                            }
                        } else {
                            // The window has expired, so the count returns to 0 and a new window
                            // starts at the current time before the ad is shown.
                            AppHelper.adsShownInWindow = 0L;
                            AppHelper.adWindowStart = SystemClock.elapsedRealtime();
                            AppHelper.interstitialAd.show(mainActivity);
                        }
                    } else if (!SplashActivity.fullscreenMain.equalsIgnoreCase("11") && SplashActivity.adsLoadingFlag.equalsIgnoreCase("1")) {
                        // Non-cancellable dialog, shown only when the cap allows an ad. The load
                        // starts regardless, and SpeedTestAdLoadCallback gets the dialog to
                        // dismiss it.
                        ProgressDialog dialog = new ProgressDialog(mainActivity);
                        dialog.setCancelable(false);
                        dialog.setMessage("Please Wait...");
                        if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
                            if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                                dialog.show();
                            }
                        } else {
                            dialog.show();
                        }
                        // fullscreenMain is passed as the ad unit id for this load.
                        InterstitialAd.load(mainActivity, SplashActivity.fullscreenMain, ConsentManager.buildAdRequest(mainActivity), new SpeedTestAdLoadCallback(mainActivity, dialog));
                    } else {
                        // No cached ad and no load on click: queue a background load for later
                        // clicks and open the test screen now.
                        AppHelper.loadInterstitialAd(mainActivity.getApplicationContext());
                        mainActivity.startActivity(new Intent(mainActivity, ActivitySpeedTest.class));
                    }
                } catch (Exception e) {
                    // Any exception in the ad path falls back to openActivityFrom, so the click
                    // still navigates.
                    AdOptionsBuilder.openActivityFrom(mainActivity, mainActivity, ActivitySpeedTest.class);
                }
            } else {
                AdOptionsBuilder.openActivity(mainActivity, ActivitySpeedTest.class);
            }
            // Incremented once per accepted click, after the route has run.
            MainActivity.clickCount++;
        }
    }
}
