/*
 * Click handler for a dialog in ActivityRouterAdmin. It sets MyApplication.skipAppOpenAd from the
 * remotely fetched appOpenPopup value, opens the system Wi-Fi network picker and then dismisses
 * the dialog.
 */
package app.ads.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityRouterAdmin;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

public final class RouterPickerClickListener implements View.OnClickListener {
    private final ActivityRouterAdmin activity;
    private final Dialog dialog;

    public RouterPickerClickListener(ActivityRouterAdmin activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Fails at click time, before any flag changes, if the listener was built with a null
        // activity.
        Objects.requireNonNull(activity);
        // "1" in any letter case leaves skipAppOpenAd false. Any other value sets it true before the
        // hand-off to the system Wi-Fi picker.
        if (SplashActivity.appOpenPopup.equalsIgnoreCase("1")) {
            MyApplication.skipAppOpenAd = false;
        } else {
            MyApplication.skipAppOpenAd = true;
        }
        // If no activity handles this action, startActivity throws and the dialog is not
        // dismissed.
        activity.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
        dialog.dismiss();
    }
}
