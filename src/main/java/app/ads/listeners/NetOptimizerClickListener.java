/*
 * Click handler on OptionActivity that resets StartActivity.permissionRequestCount to 0 and opens
 * NetOptimizerActivity.
 */
package app.ads.listeners;

import android.content.Intent;
import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.OptionActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity.NetOptimizerActivity;

public final class NetOptimizerClickListener implements View.OnClickListener {
    public final OptionActivity activity;

    public NetOptimizerClickListener(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StartActivity.permissionRequestCount = 0;
        // setFlags replaces any other flags. With FLAG_ACTIVITY_SINGLE_TOP, an existing
        // NetOptimizerActivity on top of the task is reused instead of a second copy being
        // stacked.
        activity.startActivity(new Intent(activity, NetOptimizerActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
