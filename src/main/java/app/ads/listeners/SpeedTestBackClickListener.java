/*
 * Forwards a tap on the speed test screen's back button to that activity's onBackPressed, so any
 * back handling that activity defines also runs for the button.
 */
package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivitySpeedTest;

/**
 * ActivitySpeedTest back-button click – calls {@code onBackPressed()}.
 */
public final class SpeedTestBackClickListener implements View.OnClickListener {

    private final ActivitySpeedTest activity;

    public SpeedTestBackClickListener(ActivitySpeedTest activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
