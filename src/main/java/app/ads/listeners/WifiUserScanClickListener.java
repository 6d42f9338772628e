/*
 * Runs a new instance of the Wi-Fi user activity's inner ScanTask on each click, passing no
 * arguments.
 */
package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiUser;

public final class WifiUserScanClickListener implements View.OnClickListener {
    public final ActivityWifiUser activity;

    public WifiUserScanClickListener(ActivityWifiUser activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // activity.new binds the task to this activity instance rather than reusing an earlier
        // one.
        activity.new ScanTask().execute(new Void[0]);
    }
}
