package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiUser;

/**
 * Click handler for the ActivityWifiUser back button. Each click runs the activity's
 * onBackPressed, the same as pressing system back.
 */
public final class WifiUserBackListener implements View.OnClickListener {

    public final ActivityWifiUser activity;

    public WifiUserBackListener(ActivityWifiUser activityWifiUser) {
        this.activity = activityWifiUser;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
