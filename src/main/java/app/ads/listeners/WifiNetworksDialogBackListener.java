/*
 * Click handler for a dialog on ActivityWifiNetworks. It dismisses the given dialog first and then
 * runs the activity's back press, so the dialog is gone before back is handled.
 */
package app.ads.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiNetworks;

public final class WifiNetworksDialogBackListener implements View.OnClickListener {

    public final ActivityWifiNetworks activity;

    public final Dialog dialog;

    public WifiNetworksDialogBackListener(ActivityWifiNetworks activityWifiNetworks, Dialog dialog) {
        this.activity = activityWifiNetworks;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ActivityWifiNetworks activityWifiNetworks = this.activity;
        // A null activity throws NullPointerException here, before the dialog is dismissed.
        Objects.requireNonNull(activityWifiNetworks);
        dialog.dismiss();
        activityWifiNetworks.onBackPressed();
    }
}
