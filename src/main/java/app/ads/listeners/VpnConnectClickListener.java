/*
 * Click handler for MainActivity's VPN dialog. It enforces a per-date connection limit, then
 * starts the VPN once the system VPN consent is in place, closing the dialog on every path.
 */
package app.ads.listeners;

import android.content.Intent;
import android.net.VpnService;
import android.view.View;
import android.widget.Toast;

import app.outline.connection.ui.AppColors;
import app.outline.connection.ui.ServerKeys;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public final class VpnConnectClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public VpnConnectClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;

        // Block the connection once today's count has reached the limit
        if (ServerKeys.getLastConnectDate().equals(activity.currentDate) && Double.parseDouble(ServerKeys.getConnectionCount()) >= AppColors.lockLimit) {
            // Example: with lockLimit 5, a stored date equal to currentDate and a count of "5"
            // land here. A different stored date skips the count check. The count string must
            // parse as a number.
            Toast.makeText(activity.context, "Limit Exceeded\n Can't Connect", Toast.LENGTH_SHORT).show();
            AppColors.onLimitExceeded();
            activity.VpnDialog.dismiss();
            return;
        }

        // VpnService.prepare returns null when consent is already granted and otherwise an Intent
        // for the system consent screen. In that case the connection is not started here.
        Intent prepare = VpnService.prepare(activity.context);
        boolean agree = false;
        if (prepare != null) {
            activity.VpnDialog.dismiss();
            activity.startActivityForResult(prepare, 1);
        } else {
            agree = true;
        }

        if (agree) {
            MainActivity.waitMessage = "Connecting.....";
            activity.startVpnToggle();
            activity.VpnDialog.dismiss();
        }
    }
}
