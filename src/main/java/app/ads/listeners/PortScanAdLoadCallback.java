package app.ads.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityPortScanner;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

/**
 * Ad load callback for the port scanner interstitial.
 */
public class PortScanAdLoadCallback extends InterstitialAdLoadCallback {

    /**
     * The caller creates this dialog. This callback only dismisses it.
     */
    public final ProgressDialog dialog;
    public final MainActivity activity;

    /** Creates a new ad loader bound to the given target activity and progress dialog. */
    public PortScanAdLoadCallback(MainActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
          // Close loading dialog after ad loading failure
          if(dialog.isShowing()) {
            // Dismiss only if it is visible, because the dialog may never have been shown.
            dialog.dismiss();
          }

          // When loading fails, the user still reaches the port scanner and a new preload starts.
          AppHelper.loadInterstitialAd(activity.getApplicationContext());
          Intent portScanIntent = new Intent(activity.context, ActivityPortScanner.class);
          activity.startActivity(portScanIntent);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The callback is attached before any show() so that dismissing the ad runs its
        // navigation.
        interstitialAd.setFullScreenContentCallback(new PortScanFullScreenCallback(this));

          // Mark an ad as showing
          MyApplication.skipAppOpenAd = true;

          // Ad display interval logic (time-based)
          if(SystemClock.elapsedRealtime() - AppHelper.adWindowStart >= AppHelper.adIntervalMillis) {
            // Interval elapsed: reset the counter and show the ad
            AppHelper.adsShownInWindow = 0;
            // The time window has elapsed. Reset the per-interval count to 0 and restart the
            // window from now.
            AppHelper.adWindowStart = SystemClock.elapsedRealtime();
            interstitialAd.show(activity);
          } else {
            // Ad load interval logic (click-based)
            if(AppHelper.adsShownInWindow >= AppHelper.maxAdsPerWindow) {
              // The click cap is reached, so this freshly loaded ad is not shown and the user
              // navigates directly.
              MyApplication.skipAppOpenAd = false;
              AppHelper.loadInterstitialAd(activity.getApplicationContext());
              Intent portScanIntent = new Intent(activity, ActivityPortScanner.class);
              activity.startActivity(portScanIntent);
            } else {
              // Show ad while under the per-interval limit
              interstitialAd.show(activity);
            }
          }

          // Close loading dialog after ad loading
          if(dialog.isShowing()) {
            // The dialog stays up until show() has been requested.
            dialog.dismiss();
          }
    }

}
