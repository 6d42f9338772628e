/*
 * Opens SettingActivity through AdOptionsBuilder.openActivity and leaves the shared clickCount and
 * resetPending untouched.
 */
package app.ads.listeners;

import android.os.SystemClock;
import android.view.View;

import app.common.util.AdOptionsBuilder;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SettingActivity;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;

/**
 * MainActivity settings-button click – opens SettingActivity, at most once
 * per second, without an interstitial.
 */
public final class MainSettingsClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity host = this.activity;
        // Reset on every tap, before the debounce can return.
        StartActivity.permissionRequestCount = 0;
        // lastActionTime is shared with the other MainActivity listeners. For example, an IP-info
        // tap at 2000 ms blocks this button until 3000 ms.
        if (SystemClock.elapsedRealtime() - host.lastActionTime < 1000L) {
            return;
        }
        host.lastActionTime = SystemClock.elapsedRealtime();
        AdOptionsBuilder.openActivity(host, SettingActivity.class);
    }
}
