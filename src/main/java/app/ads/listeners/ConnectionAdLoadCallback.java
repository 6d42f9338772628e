/*
 * Decides, after an interstitial load from MainActivity, whether the ad runs before
 * ConnectionActivity opens. It uses the same AppHelper pacing fields as the other load callbacks.
 * A failed load dismisses the dialog, preloads again and opens ConnectionActivity. A loaded ad
 * gets a ConnectionFullScreenCallback built on this object and is then shown or skipped. The
 * progress dialog is dismissed afterwards on every path.
 */
package app.ads.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.fenvevel.ConnectionActivity;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public class ConnectionAdLoadCallback extends InterstitialAdLoadCallback {


    public final MainActivity activity;
    public final ProgressDialog dialog;

    public ConnectionAdLoadCallback(MainActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        // This intent is built from context, not from the activity itself.
        activity.startActivity(new Intent(activity.context, ConnectionActivity.class));
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {

        // This is set before show(), so the ad's dismissal or failed show is reported to a
        // callback constructed from this object.
        interstitialAd.setFullScreenContentCallback(new ConnectionFullScreenCallback(this));

        // The flag is raised before the branch, and the skip branch lowers it again at once.
        MyApplication.skipAppOpenAd = true;
        long currentTime = SystemClock.elapsedRealtime();
        long elapsedTime = currentTime - AppHelper.adWindowStart;
        // Pacing rule: within adIntervalMillis of the last shown ad, the ad shows only while
        // adsShownInWindow is below maxAdsPerWindow. Otherwise the ad is skipped and the next one
        // is preloaded.
        if (elapsedTime < AppHelper.adIntervalMillis) {
            if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                interstitialAd.show(activity);
            } else {
                MyApplication.skipAppOpenAd = false;
                AppHelper.loadInterstitialAd(activity.getApplicationContext());
                activity.startActivity(new Intent(activity.context, ConnectionActivity.class));
            }
        } else {
            // Show the ad
            AppHelper.adsShownInWindow = 0;
            // The new window starts when this ad is shown, not when it is dismissed, and ads shown
            // later in the window do not move it.
            AppHelper.adWindowStart = SystemClock.elapsedRealtime();
            interstitialAd.show(activity);
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
