/*
 * Handles a tap that opens the IP-info screen, behind an interstitial when the shared counters
 * allow. An ad-attempt tap takes one of three routes. It shows the cached AppHelper.interstitialAd
 * with IpInfoAdCallback attached, or it loads a new one behind a dialog handed to
 * IpInfoAdLoadCallback, or it preloads and opens ActivityIPInfo directly. The callbacks share
 * adWindowStart and adsShownInWindow with this method: they increment the count on dismissal and
 * repeat the same cap test.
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
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPInfo;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;

/**
 * MainActivity – opens the IP-info screen when its card is tapped.
 *
 *  - Clicks within one second of the previous action are ignored.
 *  - {@code resetPending} is set back to {@code false} once consumed.
 *  - {@code clickCount} tracks navigation attempts; an interstitial is tried
 *    on even counts, odd counts navigate directly.
 */
public final class MainIpInfoClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainIpInfoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity host = this.activity;
        // Reset on every tap, even one that the debounce below then drops.
        StartActivity.permissionRequestCount = 0;
        if (SystemClock.elapsedRealtime() - host.lastActionTime < 1000L) {
            return;
        }
        host.lastActionTime = SystemClock.elapsedRealtime();
        // Example: just after a dismissed splash ad sets resetPending, clickCount becomes 1, so
        // this tap opens directly. Later taps get 0 and try an ad.
        if (MainActivity.clickMode.equalsIgnoreCase("0")) {
            if (MainActivity.resetPending) {
                MainActivity.clickCount = 1;
                MainActivity.resetPending = false;
            } else {
                MainActivity.clickCount = 0;
            }
        }
        if (MainActivity.clickCount % 2 == 0) {
            try {
                // A cached ad shown here never passes through IpInfoAdLoadCallback. Navigation
                // then comes from IpInfoAdCallback on dismissal or show failure.
                if (AppHelper.interstitialAd != null && !SplashActivity.fullscreenMain.equalsIgnoreCase("11")) {
                    MyApplication.skipAppOpenAd = true;
                    AppHelper.interstitialAd.setFullScreenContentCallback(new IpInfoAdCallback(host));
                    // Within adIntervalMillis of the last shown ad, the shown-ad counter must
                    // still be below maxAdsPerWindow for another ad to show.
                    if ((SystemClock.elapsedRealtime() - AppHelper.adWindowStart) < AppHelper.adIntervalMillis) {
                        if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                            AppHelper.interstitialAd.show(host);
                        } else {
                            // The cap is reached, so the ad is skipped and the flag raised above
                            // is lowered before navigating directly.
                            MyApplication.skipAppOpenAd = false;
                            AppHelper.loadInterstitialAd(host.getApplicationContext());
                            host.startActivity(new Intent(host, ActivityIPInfo.class));
                        }
                    } else {
                        // Example: with start 20000, interval 60000 and now 85000, 65000 is not
                        // below 60000, so the window restarts and the ad shows.
                        AppHelper.adsShownInWindow = 0L;
                        AppHelper.adWindowStart = SystemClock.elapsedRealtime();
                        AppHelper.interstitialAd.show(host);
                    }
                } else if (!SplashActivity.fullscreenMain.equalsIgnoreCase("11")
                        && SplashActivity.adsLoadingFlag.equalsIgnoreCase("1")) {
                    ProgressDialog progress = new ProgressDialog(host);
                    progress.setCancelable(false);
                    progress.setMessage("Please Wait...");
                    // IpInfoAdLoadCallback repeats this cap test on load. So when the dialog was
                    // skipped, the loaded ad is not shown either and the screen opens directly.
                    if ((SystemClock.elapsedRealtime() - AppHelper.adWindowStart) < AppHelper.adIntervalMillis) {
                        if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                            progress.show();
                        }
                    } else {
                        progress.show();
                    }
                    // IpInfoAdLoadCallback dismisses this dialog and reaches
                    // ActivityIPInfo whether the load succeeds or fails.
                    InterstitialAd.load(host, SplashActivity.fullscreenMain,
                            ConsentManager.buildAdRequest(host),
                            new IpInfoAdLoadCallback(host, progress));
                } else {
                    // Nothing is cached and loading is off, so it preloads for a later tap and
                    // opens the screen without an ad.
                    AppHelper.loadInterstitialAd(host.getApplicationContext());
                    host.startActivity(new Intent(host, ActivityIPInfo.class));
                }
            } catch (Exception e) {
                // Any exception in the ad paths still opens the screen. clickCount advances below,
                // because the increment sits outside the try.
                AdOptionsBuilder.openActivityFrom(host, host, ActivityIPInfo.class);
            }
        } else {
            AdOptionsBuilder.openActivity(host, ActivityIPInfo.class);
        }
        MainActivity.clickCount++;
    }
}
