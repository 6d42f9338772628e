package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityAllRouterPassword;

/**
 * A click on the attached view does the same as the system back action in
 * ActivityAllRouterPassword.
 */
public final class BackClickListener implements View.OnClickListener {

    public final ActivityAllRouterPassword activity;

    public BackClickListener(ActivityAllRouterPassword activityAllRouterPassword) {
        this.activity = activityAllRouterPassword;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
