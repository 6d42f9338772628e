package app.ads.listeners;

import android.view.View;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityWifiInfo;

/**
 * Back button on the Wi-Fi info screen, with the same effect as the system back key.
 */
public final class BackClickListener2 implements View.OnClickListener {
    public final ActivityWifiInfo activity;

    public BackClickListener2(ActivityWifiInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
