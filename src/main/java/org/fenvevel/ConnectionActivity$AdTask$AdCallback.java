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
public class ConnectionActivity$AdTask$AdCallback extends InterstitialAdLoadCallback {
    public final ConnectionActivity$AdTask this$1;

    public ConnectionActivity$AdTask$AdCallback(ConnectionActivity$AdTask task) {
        this$1 = task;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        ad.setFullScreenContentCallback(new AdDismissCallback(this));
        MyApplication.skipAppOpenAd = true;
        ad.show(this$1.this$0);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        new AdDismissCallback(this).onAdFailedToShowFullScreenContent(error);
    }
}
