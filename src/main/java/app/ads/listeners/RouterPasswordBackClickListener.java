/*
 * Click handler for the ActivityAllRouterPassword back button. Each click runs the activity's
 * onBackPressed, so it acts like the system back key.
 */
package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityAllRouterPassword;

public final class RouterPasswordBackClickListener implements View.OnClickListener {

    public final ActivityAllRouterPassword activity;

    public RouterPasswordBackClickListener(ActivityAllRouterPassword activityAllRouterPassword) {
        this.activity = activityAllRouterPassword;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
