/*
 * Click handler that routes a tap to ActivityWifiInfo.onBackPressed, giving the view the same
 * effect as the system back key.
 */
package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiInfo;

public final class WifiInfoBackClickListener implements View.OnClickListener {
    public final ActivityWifiInfo activity;

    public WifiInfoBackClickListener(ActivityWifiInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
