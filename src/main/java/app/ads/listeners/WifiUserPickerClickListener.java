/*
 * Click handler on ActivityWifiUser's dialog that sets MyApplication.skipAppOpenAd from
 * SplashActivity.appOpenPopup, opens the system Wi-Fi network picker and closes the dialog.
 * appOpenPopup must not be null, because the comparison calls a method on it.
 */
package app.ads.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiUser;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

public final class WifiUserPickerClickListener implements View.OnClickListener {
    public final ActivityWifiUser activity;

    public final Dialog dialog;

    public WifiUserPickerClickListener(ActivityWifiUser activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Flag "1" clears MyApplication.skipAppOpenAd before leaving for system settings; any other value sets
        // it.
        if (SplashActivity.appOpenPopup.equalsIgnoreCase("1")) {
            MyApplication.skipAppOpenAd = false;
        } else {
            MyApplication.skipAppOpenAd = true;
        }
        // The raw action string is the platform's pick-Wi-Fi-network action, the same as
        // WifiManager.ACTION_PICK_WIFI_NETWORK. The dialog is dismissed only after the picker is
        // requested.
        activity.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
        dialog.dismiss();
    }
}
