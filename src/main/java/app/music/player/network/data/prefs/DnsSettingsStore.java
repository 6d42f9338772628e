/*
 * Reads and writes, in the dns_settings preferences, the index of the DNS server in use, stored as
 * a string.
 */
package app.music.player.network.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;

/**
 * Keeps the index, in MyApplication.dnsServers, of the DNS server in use.
 */
public final class DnsSettingsStore {

    private static SharedPreferences prefs() {
        return MyApplication.instance.getSharedPreferences("dns_settings", Context.MODE_PRIVATE);
    }

    public static String getActiveIndex() {
        // Returns "0" until setActiveIndex has run. Callers must parse the string into an int.
        return prefs().getString("active_index", "0");
    }

    public static void setActiveIndex(int index) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        prefs().edit().putString("active_index", String.valueOf(index)).apply();
    }
}
