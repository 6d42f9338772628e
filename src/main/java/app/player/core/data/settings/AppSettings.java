package app.player.core.data.settings;

import android.content.Context;
import android.preference.PreferenceManager;

import app.ads.listeners.AppServices;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * The analyser's settings, read from the default preferences of the AppServices context.
 */
public final class AppSettings {
    /** Seconds between scans, as ScanIntervalPreference stores it under the key "scan_interval". */
    public int getScanInterval() {
        Context context = AppServices.INSTANCE.getContext();
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(
                "scan_interval", context.getResources().getInteger(R.integer.scan_interval_default));
    }
}
