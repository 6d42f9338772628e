/*
 * Opens the system Wi-Fi network picker from ActivityWifiInfo and then closes the dialog. Before
 * that, it sets MyApplication.skipAppOpenAd according to SplashActivity.appOpenPopup.
 */
package app.ads.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiInfo;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

public final class WifiInfoPickerClickListener implements View.OnClickListener {
    public final ActivityWifiInfo wifiInfoActivity;
    public final Dialog dialog;

    public WifiInfoPickerClickListener(ActivityWifiInfo activityWifiInfo, Dialog dialog) {
        this.wifiInfoActivity = activityWifiInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.wifiInfoActivity;
        Objects.requireNonNull(activity);
        // Only appOpenPopup "1", compared case-insensitively, leaves skipAppOpenAd false while
        // the user is in the picker. Any other value raises it.
        if (SplashActivity.appOpenPopup.equalsIgnoreCase("1")) {
            MyApplication.skipAppOpenAd = false;
        } else {
            MyApplication.skipAppOpenAd = true;
        }
        // Uses an implicit intent with the Wi-Fi picker action string. The dialog is dismissed
        // only after startActivity returns, so an exception there leaves it open.
        activity.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
        dialog.dismiss();
    }
}
