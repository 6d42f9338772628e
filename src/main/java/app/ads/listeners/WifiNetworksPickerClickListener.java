/*
 * Opens the system Wi-Fi network picker from a dialog button. It first sets skipAppOpenAd from the
 * appOpenPopup setting and closes the dialog afterwards.
 */
package app.ads.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiNetworks;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

public final class WifiNetworksPickerClickListener implements View.OnClickListener {
    public final ActivityWifiNetworks activity;
    public final Dialog dialog;

    public WifiNetworksPickerClickListener(ActivityWifiNetworks activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {


        // The value "1" lowers the flag; any other value raises it before the system screen opens.
        if (SplashActivity.appOpenPopup.equalsIgnoreCase("1")) {
            MyApplication.skipAppOpenAd = false;
        } else {
            MyApplication.skipAppOpenAd = true;
        }

        // This action string is Android's standard Wi-Fi picker intent,
        // WifiManager.ACTION_PICK_WIFI_NETWORK.
        activity.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
        dialog.dismiss();
    }
}
