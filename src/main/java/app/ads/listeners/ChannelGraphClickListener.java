/*
 * Handles the tap that opens ActivityChannelGraph and decides whether an interstitial comes first.
 * After a one-second debounce, the click counter's parity picks between the ad path and direct
 * navigation. The ad path either shows the shared AppHelper.interstitialAd under the window
 * pacing, loads an ad on demand behind a progress dialog, or navigates at once. When an ad is
 * shown, this method does not start the screen itself; that is left to the callback attached to
 * the ad.
 */
package app.ads.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.common.util.AdOptionsBuilder;
import app.consent.ConsentManager;
import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityChannelGraph;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;

public final class ChannelGraphClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ChannelGraphClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cleared on every tap, including taps that the debounce below drops.
        StartActivity.permissionRequestCount = 0;
        // For example, with the last accepted tap at 5000 ms and this one at 5800 ms, the gap of
        // 800 is under 1000, so the method returns without touching lastActionTime.
        if (SystemClock.elapsedRealtime() - activity.lastActionTime < 1000) return;
        activity.lastActionTime = SystemClock.elapsedRealtime();

        // Mode "0" forces the counter before the parity test. It is normally set to 0, so every
        // tap takes the ad path. A pending reset sets it to 1 once, so that one tap skips the ad
        // and clears the flag.
        if (MainActivity.clickMode.equalsIgnoreCase("0")) {
            if (MainActivity.resetPending) {
                MainActivity.clickCount = 1;
                MainActivity.resetPending = false;
            } else {
                MainActivity.clickCount = 0;
            }
        }

        // Outside mode "0", the increment at the end alternates the paths: counts 0, 1 and 2 give
        // ad, direct, ad.
        if (MainActivity.clickCount % 2 == 0) {
            try {
                if (AppHelper.interstitialAd != null && !SplashActivity.fullscreenMain.equalsIgnoreCase("11")) {
                    MyApplication.skipAppOpenAd = true;
                    AppHelper.interstitialAd.setFullScreenContentCallback(new ChannelGraphAdCallback(activity));
                    // Same pacing as the loaders: inside the window an ad is shown only while
                    // adsShownInWindow is below maxAdsPerWindow.
                    if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
                        if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                            AppHelper.interstitialAd.show(activity);
                        } else {
                            // At the cap, the shared ad stays unshown in its slot. The flag is
                            // lowered because nothing appears, and a reload is requested before
                            // navigating.
                            MyApplication.skipAppOpenAd = false;
                            AppHelper.loadInterstitialAd(activity.getApplicationContext());
                            activity.startActivity(new Intent(activity, ActivityChannelGraph.class));
                        }
                    } else {
                        // The window has expired, so the count restarts and the window is stamped
                        // at this show.
                        AppHelper.adsShownInWindow = 0;
                        AppHelper.adWindowStart = SystemClock.elapsedRealtime();
                        AppHelper.interstitialAd.show(activity);
                    }
                } else {
                    // The value "11" disables both the shared ad and the on-demand load here; only
                    // a reload is requested before navigating.
                    if (SplashActivity.fullscreenMain.equalsIgnoreCase("11")) {
                        AppHelper.loadInterstitialAd(activity.getApplicationContext());
                        activity.startActivity(new Intent(activity, ActivityChannelGraph.class));
                    } else {
                        if (SplashActivity.adsLoadingFlag.equalsIgnoreCase("1")) {
                            ProgressDialog progressDialog = new ProgressDialog(activity);
                            progressDialog.setCancelable(false);
                            progressDialog.setMessage("Please Wait...");
                            // The dialog appears only where pacing would allow the ad, but the
                            // load below runs either way.
                            if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
                                if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                                    progressDialog.show();
                                }
                            } else {
                                progressDialog.show();
                            }
                            // fullscreenMain serves as the ad unit id for this load, and
                            // ConsentManager builds the request.
                            InterstitialAd.load(activity, SplashActivity.fullscreenMain, ConsentManager.buildAdRequest(activity),
                                    new ChannelGraphAdLoadCallback(activity, progressDialog));
                        } else {
                            AppHelper.loadInterstitialAd(activity.getApplicationContext());
                            activity.startActivity(new Intent(activity, ActivityChannelGraph.class));
                        }
                    }
                }
            } catch (Exception ex) {
                AdOptionsBuilder.openActivityFrom(activity, activity, ActivityChannelGraph.class);
            }
        } else {
            AdOptionsBuilder.openActivity(activity, ActivityChannelGraph.class);
        }
        // The counter is incremented after either path, including after the exception fallback.
        MainActivity.clickCount++;
    }
}
