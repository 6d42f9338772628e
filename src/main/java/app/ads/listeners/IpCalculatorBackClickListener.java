/*
 * Leaves the IP calculator screen by routing the click to the activity's back handling.
 */
package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPCalculator;

public final class IpCalculatorBackClickListener implements View.OnClickListener {
    public final ActivityIPCalculator activity;

    public IpCalculatorBackClickListener(ActivityIPCalculator activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any override of back handling in the activity runs here as well.
        activity.onBackPressed();
    }
}
