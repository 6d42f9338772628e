package app.ads.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPInfo;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

/**
 * Load-result callback passed to {@code InterstitialAd.load} in
 * {@link MainIpInfoClickListener}.  onAdLoaded / onAdFailedToLoad are overridden
 * so the IP-info screen is reached either way.
 */
public class IpInfoAdLoadCallback extends InterstitialAdLoadCallback {

    /**
     * These fields are public so IpInfoFullScreenCallback can reach the activity for navigation.
     */
    public final MainActivity activity;
    public final ProgressDialog progressDialog;

    public IpInfoAdLoadCallback(MainActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The dialog may never have been shown when the interval rule suppressed it, hence the
        // isShowing check.
        if (this.progressDialog.isShowing()) this.progressDialog.dismiss();
        AppHelper.loadInterstitialAd(this.activity.getApplicationContext());
        this.activity.startActivity(new Intent(this.activity, ActivityIPInfo.class));
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The callback is attached before any show, so dismissal or failure always reaches
        // IpInfoFullScreenCallback.
        ad.setFullScreenContentCallback(new IpInfoFullScreenCallback(this));
        MyApplication.skipAppOpenAd = true;
        // If the ad last showed at 10000 ms with a 30000 ms interval, a load at 25000 ms is inside
        // the interval and obeys the counter limit.
        if (SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis) {
            if (AppHelper.adsShownInWindow < AppHelper.maxAdsPerWindow) {
                ad.show(this.activity);
            } else {
                MyApplication.skipAppOpenAd = false;
                AppHelper.loadInterstitialAd(this.activity.getApplicationContext());
                this.activity.startActivity(new Intent(this.activity, ActivityIPInfo.class));
            }
        } else {
            // Ad interval elapsed – reset counter and show the ad.
            AppHelper.adsShownInWindow = 0;
            AppHelper.adWindowStart = SystemClock.elapsedRealtime();
            ad.show(this.activity);
        }
        // The dialog closes after show or navigation has been started, on every branch.
        if (this.progressDialog.isShowing()) this.progressDialog.dismiss();
    }
}
