/*
 * Closes the dialog, then runs ActivityWifiInfo's back-press handling. Because of this order, the
 * dialog is dismissed before the activity handles going back.
 */
package app.ads.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiInfo;

public final class WifiInfoDismissClickListener implements View.OnClickListener {
    public final ActivityWifiInfo wifiInfoActivity;
    public final Dialog dialog;

    public WifiInfoDismissClickListener(ActivityWifiInfo activityWifiInfo, Dialog dialog) {
        this.wifiInfoActivity = activityWifiInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ActivityWifiInfo activityWifiInfo = this.wifiInfoActivity;
        Objects.requireNonNull(activityWifiInfo);
        dialog.dismiss();
        activityWifiInfo.onBackPressed();
    }
}
