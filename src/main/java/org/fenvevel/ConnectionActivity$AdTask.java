package org.fenvevel;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.consent.ConsentManager;
import app.outline.connection.ui.AppColors;

/**
 * Posted on the dashboard's adHandler by a connect: waits for the tunnel, then loads the
 * post-connect interstitial, whose end opens the connection report.
 */
public class ConnectionActivity$AdTask implements Runnable {
    public final ConnectionActivity this$0;

    public ConnectionActivity$AdTask(ConnectionActivity activity) {
        this$0 = activity;
    }

    @Override
    public void run() {
        if (ConnectionActivity.isConnected()) {
            InterstitialAd.load(this$0, AppColors.fullscreenConnectAds, ConsentManager.buildAdRequest(this$0), new ConnectionActivity$AdTask$AdCallback(this));
        } else if (this$0.stateChangePending) {
            this$0.adHandler.postDelayed(this, 500);
        } else {
            // The connect gave up (timeout): the next connect schedules a new task.
            this$0.adHandler = null;
        }
    }
}
