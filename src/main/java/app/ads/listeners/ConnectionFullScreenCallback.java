/*
 * Full-screen callback for an interstitial loaded by ConnectionAdLoadCallback, reaching the
 * activity through that owner's activity field. Dismissal and show failure both clear
 * skipAppOpenAd, request a new interstitial through AppHelper and open ConnectionActivity. Only
 * dismissal raises adsShownInWindow, and onAdShowedFullScreenContent leaves
 * AppHelper.interstitialAd untouched.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.fenvevel.ConnectionActivity;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;

public class ConnectionFullScreenCallback extends FullScreenContentCallback {
    /**
     * Supplies both the context for the reload and the activity that starts ConnectionActivity on
     * every callback.
     */
    public final ConnectionAdLoadCallback owner;

    public ConnectionFullScreenCallback(ConnectionAdLoadCallback connectionAdLoadCallback) {
        this.owner = connectionAdLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.skipAppOpenAd = false;
        AppHelper.adsShownInWindow++;
        AppHelper.loadInterstitialAd(this.owner.activity.getApplicationContext());
        // The intent is built from the activity's context, not the activity itself.
        this.owner.activity.startActivity(new Intent(this.owner.activity.context, ConnectionActivity.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(this.owner.activity.getApplicationContext());
        this.owner.activity.startActivity(new Intent(this.owner.activity.context, ConnectionActivity.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
