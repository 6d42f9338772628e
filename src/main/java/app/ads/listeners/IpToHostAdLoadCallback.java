/*
 * Handles the result of an interstitial load started for the IP-to-host converter screen. On
 * failure it starts a new background load and opens the converter screen without an ad. On success
 * it shows the ad or, when the per-window cap is reached, opens the screen directly. Either way
 * the progress dialog is dismissed if it is still showing.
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
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPToHostConverter;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public class IpToHostAdLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;
    public final ProgressDialog dialog;

    public IpToHostAdLoadCallback(MainActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if(dialog.isShowing()){
            dialog.dismiss();}
        // A failed load leaves no ad to show, so a fresh background load is queued for later
        // clicks before the screen opens.
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, ActivityIPToHostConverter.class));

    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The full-screen callback is attached before any show() call, so it receives the events
        // of this ad.
        interstitialAd.setFullScreenContentCallback(new IpToHostFullScreenCallback(this));

        // The flag is raised before deciding, and lowered again only in the branch that opens the
        // screen without showing the ad.
        MyApplication.skipAppOpenAd=true;


        if(SystemClock.elapsedRealtime() - AppHelper.adWindowStart < AppHelper.adIntervalMillis){
            if(AppHelper.adsShownInWindow>=AppHelper.maxAdsPerWindow){
                MyApplication.skipAppOpenAd=false;
                AppHelper.loadInterstitialAd(activity.getApplicationContext());
                activity.startActivity(new Intent(activity, ActivityIPToHostConverter.class));
            }else {
                interstitialAd.show(activity);
            }
        } else{
            // The interval has passed, so the shown-count is reset and a new window starts now,
            // before the ad is shown.
            AppHelper.adsShownInWindow=0L;
            AppHelper.adWindowStart = SystemClock.elapsedRealtime();
            interstitialAd.show(activity);
        }
        // The dialog is closed after show() is called, so it stays up until the ad has been handed
        // to the activity.
        if(dialog.isShowing()){
            dialog.dismiss();}
    }
}
