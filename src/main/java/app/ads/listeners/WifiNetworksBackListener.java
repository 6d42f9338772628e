/*
 * Click handler for the ActivityWifiNetworks back button. Each click runs the activity's
 * onBackPressed, so it acts like the system back key.
 */
package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiNetworks;

public final class WifiNetworksBackListener implements View.OnClickListener {

    public final ActivityWifiNetworks activity;

    public WifiNetworksBackListener(ActivityWifiNetworks activityWifiNetworks) {
        this.activity = activityWifiNetworks;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
