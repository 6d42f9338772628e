/*
 * Click handler for the ActivityChannelGraph back button. Each click is passed to the activity's
 * onBackPressed, so the button acts like the system back key.
 */
package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityChannelGraph;

public final class ChannelGraphBackListener implements View.OnClickListener {

    public final ActivityChannelGraph activity;

    public ChannelGraphBackListener(ActivityChannelGraph activityChannelGraph) {
        this.activity = activityChannelGraph;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
