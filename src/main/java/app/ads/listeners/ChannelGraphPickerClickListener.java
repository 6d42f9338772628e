/*
 * Click handler that leaves ActivityChannelGraph for the system Wi-Fi network picker and then
 * closes its dialog. Before the picker opens, it sets the shared MyApplication.skipAppOpenAd flag
 * from SplashActivity.appOpenPopup. That flag is static, so the value set here lasts until some
 * other code changes it.
 */
package app.ads.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityChannelGraph;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

public final class ChannelGraphPickerClickListener implements View.OnClickListener {

    public final ActivityChannelGraph activity;

    public final Dialog dialog;

    public ChannelGraphPickerClickListener(ActivityChannelGraph activityChannelGraph, Dialog dialog) {
        this.activity = activityChannelGraph;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity currentActivity = this.activity;
        Objects.requireNonNull(currentActivity);
        // A flag of "1" in any case leaves skipAppOpenAd false. Any other value sets it true. A null
        // flag throws.
        if (SplashActivity.appOpenPopup.equalsIgnoreCase("1")) {
            MyApplication.skipAppOpenAd = false;
        } else {
            MyApplication.skipAppOpenAd = true;
        }
        // The picker is started through an intent action string, not a component of this app. The
        // dialog is dismissed only after startActivity returns.
        currentActivity.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
        dialog.dismiss();
    }
}
