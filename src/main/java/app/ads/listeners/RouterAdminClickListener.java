/*
 * Opens the router admin screen, often with an interstitial shown first. Clicks less than 1000 ms
 * after the last accepted one are ignored. The static clickCount decides the route: an even count
 * takes the ad path and an odd count opens the screen directly. In clickMode "0", the count is
 * reset on every click. The ad path uses the cached AppHelper.interstitialAd with RouterAdCallback
 * if there is one. Otherwise it loads a new ad behind a progress dialog through
 * RouterAdLoadCallback, or it opens the screen while a load starts in the background.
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
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityRouterAdmin;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;

public final class RouterAdminClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RouterAdminClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;

        Objects.requireNonNull(mainActivity);
        // This reset runs on every click, including clicks that the debounce check below then
        // ignores.
        StartActivity.permissionRequestCount = 0;


        // Debounce example: an accepted click at 5000 ms sets lastActionTime to 5000, and a click
        // at 5600 ms (600 < 1000) does nothing.
        if (SystemClock.elapsedRealtime() - mainActivity.lastActionTime >= 1000) {
            mainActivity.lastActionTime = SystemClock.elapsedRealtime();
            // In mode "0" the count is forced each click: 0 sends it down the ad path, while a
            // pending reset gives 1 once, so that click opens the screen directly and the flag is
            // cleared.
            if (MainActivity.clickMode.equalsIgnoreCase("0")) {
                if (MainActivity.resetPending) {
                    MainActivity.clickCount = 1;
                    MainActivity.resetPending = false;
                } else {
                    MainActivity.clickCount = 0;
                }
            }
            // Outside mode "0" the count keeps climbing, so accepted clicks alternate: count 0
            // goes through the ad path, 1 opens directly, 2 goes through the ad path again.
            if (MainActivity.clickCount % 2 == 0) {
                try {
                    if (AppHelper.interstitialAd != null && !SplashActivity.fullscreenMain.equalsIgnoreCase("11")) {
                        MyApplication.skipAppOpenAd = true;
                        // RouterAdCallback is set before show(), so the cached ad's full-screen
                        // events go to this screen's handler.
                        AppHelper.interstitialAd.setFullScreenContentCallback(new RouterAdCallback(mainActivity));
                        // Inside the interval window, the cached ad is shown only while
                        // adsShownInWindow is below maxAdsPerWindow. Otherwise a new load starts
                        // and the screen opens with no ad.
                        if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
                            if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                                AppHelper.interstitialAd.show(mainActivity);
                            } else {
                                // No ad is shown on this branch, so the flag raised above is
                                // lowered again.
                                MyApplication.skipAppOpenAd = false;
                                AppHelper.loadInterstitialAd(mainActivity.getApplicationContext());
                                mainActivity.startActivity(new Intent(mainActivity, ActivityRouterAdmin.class));
                            }
                        } else {
                            // The window has expired: the count is reset and a new window starts
                            // now, then the cached ad is shown.
                            AppHelper.adsShownInWindow = 0L;
                            AppHelper.adWindowStart = SystemClock.elapsedRealtime();
                            AppHelper.interstitialAd.show(mainActivity);
                        }
                    } else if (!SplashActivity.fullscreenMain.equalsIgnoreCase("11") && SplashActivity.adsLoadingFlag.equalsIgnoreCase("1")) {
                        // The dialog cannot be cancelled and is shown only when the cap would
                        // allow an ad. The load below starts either way, and RouterAdLoadCallback
                        // receives the dialog to close it.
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
                        // The second argument of InterstitialAd.load is the ad unit id, taken here
                        // from fullscreenMain.
                        InterstitialAd.load(mainActivity, SplashActivity.fullscreenMain, ConsentManager.buildAdRequest(activity), new RouterAdLoadCallback(mainActivity, dialog));
                    } else {
                        // No cached ad, and loading on click is off or the unit is "11": a
                        // background load is queued and the screen opens at once.
                        AppHelper.loadInterstitialAd(mainActivity.getApplicationContext());
                        mainActivity.startActivity(new Intent(mainActivity, ActivityRouterAdmin.class));
                    }
                } catch (Exception e) {
                    // Any exception in the ad path hands navigation to openActivityFrom, so the
                    // click still leads somewhere.
                    AdOptionsBuilder.openActivityFrom(mainActivity, mainActivity, ActivityRouterAdmin.class);
                }
            } else {
                AdOptionsBuilder.openActivity(mainActivity, ActivityRouterAdmin.class);
            }
            // The count advances only for accepted clicks, after either route has been taken.
            MainActivity.clickCount++;
        }
    }
}
