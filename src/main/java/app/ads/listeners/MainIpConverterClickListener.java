/*
 * Handles a tap that opens the IP-to-host converter, sometimes behind an interstitial. A debounced
 * tap uses the shared clickCount to decide whether to try an ad. If it does, it shows the cached
 * AppHelper.interstitialAd when there is one. Otherwise it loads one behind a progress dialog when
 * adsLoadingFlag is "1", or else it opens the screen directly. On the two ad paths this method
 * does not start the screen itself: it leaves that to the IpToHostAdCallback or
 * IpToHostAdLoadCallback it attaches.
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
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPToHostConverter;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;

/**
 * MainActivity – opens the IP-to-Host converter screen when its card is tapped.
 *
 * Flow mirrors {@link MainIpInfoClickListener} but targets
 * {@link ActivityIPToHostConverter}; failures fall back to
 * {@link AdOptionsBuilder#openActivityFrom}.
 */
public final class MainIpConverterClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainIpConverterClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity host = this.activity;
        StartActivity.permissionRequestCount = 0;
        // Uses the lastActionTime that all the MainActivity listeners share. For example, taps at
        // 5000 ms and 5600 ms keep only the first, and a tap at 6100 ms passes.
        if (SystemClock.elapsedRealtime() - host.lastActionTime < 1000L) {
            return;
        }
        host.lastActionTime = SystemClock.elapsedRealtime();
        // In clickMode "0" the count is forced before the parity test. It becomes 1 right after a
        // splash ad set resetPending, so that tap skips the ad. Otherwise it becomes 0, so the tap
        // tries one.
        if (MainActivity.clickMode.equalsIgnoreCase("0")) {
            if (MainActivity.resetPending) {
                MainActivity.clickCount = 1;
                MainActivity.resetPending = false;
            } else {
                MainActivity.clickCount = 0;
            }
        }
        // In other modes the increment at the end alternates parity: 0 tries an ad, 1 opens
        // directly, 2 tries again.
        if (MainActivity.clickCount % 2 == 0) {
            try {
                if (AppHelper.interstitialAd != null
                        && !SplashActivity.fullscreenMain.equalsIgnoreCase("11")) {
                    MyApplication.skipAppOpenAd = true;
                    // Attached before any show, so dismissal or a show failure reaches the
                    // converter's callback.
                    AppHelper.interstitialAd.setFullScreenContentCallback(
                            new IpToHostAdCallback(host));
                    // Inside the interval an ad shows only while the shown-ad counter is below
                    // maxAdsPerWindow. Past that limit the ad is skipped and the next one
                    // preloaded.
                    if ((SystemClock.elapsedRealtime() - AppHelper.adWindowStart)
                            < AppHelper.adIntervalMillis) {
                        if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                            AppHelper.interstitialAd.show(host);
                        } else {
                            MyApplication.skipAppOpenAd = false;
                            AppHelper.loadInterstitialAd(host.getApplicationContext());
                            host.startActivity(new Intent(host, ActivityIPToHostConverter.class));
                        }
                    } else {
                        // The window has expired, so it restarts now with a zero count. For
                        // example, with start 10000, interval 30000 and now 45000, 35000 is not
                        // below 30000, so the ad shows.
                        AppHelper.adsShownInWindow = 0L;
                        AppHelper.adWindowStart = SystemClock.elapsedRealtime();
                        AppHelper.interstitialAd.show(host);
                    }
                } else if (!SplashActivity.fullscreenMain.equalsIgnoreCase("11")
                        && SplashActivity.adsLoadingFlag.equalsIgnoreCase("1")) {
                    ProgressDialog progress = new ProgressDialog(host);
                    progress.setCancelable(false);
                    progress.setMessage("Please Wait...");
                    // The dialog appears only when the cap would allow an ad; when capped, the
                    // load still runs without the dialog.
                    if ((SystemClock.elapsedRealtime() - AppHelper.adWindowStart)
                            < AppHelper.adIntervalMillis) {
                        if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                            progress.show();
                        }
                    } else {
                        progress.show();
                    }
                    InterstitialAd.load(host, SplashActivity.fullscreenMain,
                            ConsentManager.buildAdRequest(host),
                            new IpToHostAdLoadCallback(host, progress));
                } else {
                    // There is no cached ad and loading is off, so it preloads for a later tap and
                    // opens the screen at once.
                    AppHelper.loadInterstitialAd(host.getApplicationContext());
                    host.startActivity(new Intent(host, ActivityIPToHostConverter.class));
                }
            } catch (Exception e) {
                AdOptionsBuilder.openActivityFrom(host, host, ActivityIPToHostConverter.class);
            }
        } else {
            AdOptionsBuilder.openActivity(host, ActivityIPToHostConverter.class);
        }
        MainActivity.clickCount++;
    }
}
