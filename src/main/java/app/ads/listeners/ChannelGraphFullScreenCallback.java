/*
 * Full-screen callback attached by ChannelGraphAdLoadCallback, which reaches MainActivity through
 * that parent. A dismissal or a failed show clears MyApplication.skipAppOpenAd, preloads the next
 * interstitial and opens ActivityChannelGraph. Dismissal alone adds one to
 * AppHelper.adsShownInWindow, which the parent's pacing check compares with maxAdsPerWindow.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityChannelGraph;

public class ChannelGraphFullScreenCallback extends FullScreenContentCallback {

    public final ChannelGraphAdLoadCallback parent;

    public ChannelGraphFullScreenCallback(ChannelGraphAdLoadCallback parent) {
        this.parent = parent;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.skipAppOpenAd = false;
        // Only a dismissed ad increments adsShownInWindow. A failed show leaves it unchanged.
        AppHelper.adsShownInWindow += 1;
        AppHelper.loadInterstitialAd(parent.activity.getApplicationContext());
        parent.activity.startActivity(new Intent(parent.activity, ActivityChannelGraph.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(parent.activity.getApplicationContext());
        parent.activity.startActivity(new Intent(parent.activity, ActivityChannelGraph.class));
    }

    /**
     * There is nothing to do on show: the parent already raised skipAppOpenAd, and
     * AppHelper.interstitialAd is left as it is.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }
}
