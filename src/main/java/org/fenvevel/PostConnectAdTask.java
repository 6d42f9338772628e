package org.fenvevel;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.consent.ConsentManager;
import app.outline.connection.ui.AppColors;

/**
 * Posted on the dashboard's adHandler by a connect: waits for the tunnel, then loads the
 * post-connect interstitial, whose end opens the connection report.
 */
public class PostConnectAdTask implements Runnable {
    public final ConnectionActivity activity;

    public PostConnectAdTask(ConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (ConnectionActivity.isConnected()) {
            InterstitialAd.load(activity, AppColors.fullscreenConnectAds, ConsentManager.buildAdRequest(activity), new PostConnectAdLoadCallback(this));
        } else if (activity.stateChangePending) {
            activity.adHandler.postDelayed(this, 500);
        } else {
            // The connect gave up (timeout): the next connect schedules a new task.
            activity.adHandler = null;
        }
    }
}
