/*
 * Handles the post-connect interstitial load. A loaded ad gets AdDismissCallback as its
 * full-screen callback and is shown over the dashboard. A failed load goes into that same
 * callback's failed-show path, so both outcomes continue alike.
 */
package org.fenvevel;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.outline.connection.ui.AdDismissCallback;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;

/**
 * Shows the loaded post-connect interstitial; with none, goes on to the report as a failed show does.
 */
public class PostConnectAdLoadCallback extends InterstitialAdLoadCallback {
    public final PostConnectAdTask task;

    public PostConnectAdLoadCallback(PostConnectAdTask task) {
        this.task = task;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        ad.setFullScreenContentCallback(new AdDismissCallback(this));
        // Set before show so that returning from the interstitial does not also bring up
        // MyApplication's app-open ad.
        MyApplication.skipAppOpenAd = true;
        ad.show(task.activity);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        new AdDismissCallback(this).onAdFailedToShowFullScreenContent(error);
    }
}
