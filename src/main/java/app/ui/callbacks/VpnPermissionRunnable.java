/*
 * Requests VPN permission and toggles the connection only when none is needed, which
 * VpnService.prepare shows by returning null.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.VpnService;

import org.fenvevel.android.client.MainActivity;

public class VpnPermissionRunnable implements Runnable {
    public final MainActivity activity;

    public VpnPermissionRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //Request permission
        boolean granted = true;
        Intent i = VpnService.prepare(MainActivity.context);
        if (i != null) {
            // Otherwise the system consent screen opens with request code 1, and toggleConnection
            // is not called here.
            activity.startActivityForResult(i, 1);
            granted = false;
        }
        if (!granted) {
        } else {
            activity.toggleConnection();
        }

    }
}
