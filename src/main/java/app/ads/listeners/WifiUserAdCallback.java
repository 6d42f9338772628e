package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiUser;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

/**
 * After the interstitial closes or fails to show, clears skipAppOpenAd, preloads the next ad and
 * opens ActivityWifiUser.
 */
public class WifiUserAdCallback extends FullScreenContentCallback {

    public final MainActivity activity;

    public WifiUserAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.skipAppOpenAd = false;
        // Only a dismissed ad counts toward adsShownInWindow. A failed show does not.
        AppHelper.adsShownInWindow++;
        AppHelper.loadInterstitialAd(this.activity.getApplicationContext());
        this.activity.startActivity(new Intent(this.activity, ActivityWifiUser.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(this.activity.getApplicationContext());
        this.activity.startActivity(new Intent(this.activity, ActivityWifiUser.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // An interstitial is single use, so the shared reference is dropped once it is on screen.
        AppHelper.interstitialAd = null;
    }
}
