/*
 * Back button handler for the ping/traceroute screen that passes the click to the activity's
 * onBackPressed, so it acts like the system Back key.
 */
package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityPingTraceRoute;

public final class PingTraceBackClickListener implements View.OnClickListener {
    public final ActivityPingTraceRoute activity;

    public PingTraceBackClickListener(ActivityPingTraceRoute activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
