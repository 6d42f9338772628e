/*
 * Saves and restores the DNS server history as a single JSON string under key history in the
 * dns_history preferences, using Gson in both directions.
 */
package app.music.player.network.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.music.player.network.model.DnsServer;

/**
 * Stores the list of used DNS servers (the history) as JSON in preferences.
 */
public final class HistoryStorage {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("dns_history", Context.MODE_PRIVATE);
    }

    public static void save(List<DnsServer> list, Context context) {
        // Replaces the whole stored list each time, and apply writes it in the background.
        prefs(context).edit().putString("history", new Gson().toJson(list)).apply();
    }

    public static ArrayList<DnsServer> load(Context context) {
        String json = prefs(context).getString("history", null);
        // When no history has been saved, load returns a new empty list, never null.
        if (json == null) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so entries come back as DnsServer objects rather
        // than generic maps.
        return new Gson().fromJson(json, new TypeToken<ArrayList<DnsServer>>() {}.getType());
    }
}
