/*
 * Serves as the full-screen callback for the shared AppHelper.interstitialAd in front of
 * ActivityPortScanner. Dismissal and a failed show both lower skipAppOpenAd, request a reload and
 * open the scanner. When the ad appears, the shared slot is emptied.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityPortScanner;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public class PortScanAdCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public PortScanAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.skipAppOpenAd = false;
        // Only a dismissal counts toward the window cap; a failed show does not.
        AppHelper.adsShownInWindow += 1;
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, ActivityPortScanner.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, ActivityPortScanner.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // After this, null checks on the slot treat the ad as spent until the slot is set again.
        AppHelper.interstitialAd = null;
    }
}
