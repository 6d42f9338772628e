/*
 * Receives the result of an interstitial load started from MainActivity while a progress dialog is
 * up, and decides whether the ad runs before ActivityChannelGraph opens. A failed load preloads
 * again and opens the screen at once. A loaded ad gets a ChannelGraphFullScreenCallback, and the
 * pacing fields shared in AppHelper decide between showing and skipping it. The dialog is
 * dismissed on every path.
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
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityChannelGraph;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public class ChannelGraphAdLoadCallback extends InterstitialAdLoadCallback {


    public final MainActivity activity;
    public final ProgressDialog dialog;

    public ChannelGraphAdLoadCallback(MainActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, ActivityChannelGraph.class));

    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {

        // This is set before show(), so a dismissal or a failed show still reaches
        // ActivityChannelGraph.
        interstitialAd.setFullScreenContentCallback(new ChannelGraphFullScreenCallback(this));

        MyApplication.skipAppOpenAd = true;
        long currentTime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts from boot, so adWindowStart must come from the same clock, and
        // only the else branch below resets it. Example: with a 60000 ms interval, a load 70000 ms
        // after adWindowStart starts a new window with the count at 0.
        long elapsedTime = currentTime - AppHelper.adWindowStart;
        // Within adIntervalMillis of the last shown ad, the ad shows only while adsShownInWindow is
        // below maxAdsPerWindow. Otherwise the screen opens directly.
        if (elapsedTime < AppHelper.adIntervalMillis) {
            if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                interstitialAd.show(activity);
            } else {
                MyApplication.skipAppOpenAd = false;
                AppHelper.loadInterstitialAd(activity.getApplicationContext());
                activity.startActivity(new Intent(activity, ActivityChannelGraph.class));

            }
        } else {
            // Show the ad
            AppHelper.adsShownInWindow = 0;
            AppHelper.adWindowStart = SystemClock.elapsedRealtime();
            interstitialAd.show(activity);
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

    }


}
