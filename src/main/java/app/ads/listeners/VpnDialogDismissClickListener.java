/*
 * Click handler that only closes MainActivity's VpnDialog, which must be set before a click
 * arrives.
 */
package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public final class VpnDialogDismissClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public VpnDialogDismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.VpnDialog.dismiss();
    }
}
