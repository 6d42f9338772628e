/*
 * Closes the dialog, then leaves the Wi-Fi user screen through its back handling.
 */
package app.ads.listeners;

import android.app.Dialog;
import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiUser;

public final class WifiUserDismissClickListener implements View.OnClickListener {
    public final ActivityWifiUser activity;

    public final Dialog dialog;

    public WifiUserDismissClickListener(ActivityWifiUser activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first keeps the dialog from outliving an activity that back handling may
        // finish.
        dialog.dismiss();
        activity.onBackPressed();
    }
}
