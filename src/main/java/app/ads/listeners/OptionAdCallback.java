/*
 * Full-screen callback on an interstitial shown from StartActivity, reached through the
 * StartAdOwner's activity field, that leads to OptionActivity. Dismissal and show failure both
 * reset skipAppOpenAd, request a new interstitial through AppHelper and open OptionActivity. Only
 * a dismissal counts against the pacing cap by raising adsShownInWindow.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.OptionActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;

public class OptionAdCallback extends FullScreenContentCallback {
    public final StartActivity.StartAdOwner callbackOwner;

    public OptionAdCallback(StartActivity.StartAdOwner startAdOwner) {
        this.callbackOwner = startAdOwner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.skipAppOpenAd = false;
        // A failed show leaves this count alone, so only ads actually seen use up the window's
        // allowance.
        AppHelper.adsShownInWindow++;
        AppHelper.loadInterstitialAd(this.callbackOwner.activity.getApplicationContext());
        this.callbackOwner.activity.startActivity(new Intent(this.callbackOwner.activity, OptionActivity.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(this.callbackOwner.activity.getApplicationContext());
        this.callbackOwner.activity.startActivity(new Intent(this.callbackOwner.activity, OptionActivity.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
