/*
 * Receives the result of an on-demand interstitial load in front of ActivitySpeedTest. A failed
 * load, or a capped window, opens the speed test directly and requests a reload. A loaded ad is
 * shown with a SpeedTestFullScreenCallback attached. The progress dialog passed in is closed on
 * every path.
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
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivitySpeedTest;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public class SpeedTestAdLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;
    public final ProgressDialog progressDialog;

    public SpeedTestAdLoadCallback(MainActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // isShowing guards the case where the dialog was never shown or is already gone.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, ActivitySpeedTest.class));
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new SpeedTestFullScreenCallback(this));
        // Raised before any show; the capped branch lowers it again because no ad appears.
        MyApplication.skipAppOpenAd = true;

        // Pacing rule. Within adIntervalMillis of the last stamped show, the ad is shown only
        // while adsShownInWindow is below maxAdsPerWindow. Otherwise this loaded ad is dropped and
        // the screen opens directly.
        if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
            if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                interstitialAd.show(activity);
            } else {
                MyApplication.skipAppOpenAd = false;
                AppHelper.loadInterstitialAd(activity.getApplicationContext());
                activity.startActivity(new Intent(activity, ActivitySpeedTest.class));
            }
        } else {
            // For example, with maxAdsPerWindow at 2 and two counted shows inside the window, a
            // third loaded ad is dropped. Once the window passes, the count returns to 0 and the
            // window restarts from this show.
            AppHelper.adsShownInWindow = 0;
            AppHelper.adWindowStart = SystemClock.elapsedRealtime();
            interstitialAd.show(activity);
        }

        // Runs after the show request, whichever branch was taken.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
