package app.outline.connection.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored VPN choice: the access key handed to the tunnel, the chosen server's code, flag, city and
 * country, and the day and number of connections counted against the daily limit.
 */
public class ServerKeys {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ServerKeys", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static String getAccessKey() {
        return prefs.getString("Key", "");
    }

    public static void storeKey(String code, String flag, String city, String country) {
        editor.putString("select_ip", code).putString("full_key", code).putString("country_flag", flag)
                .putString("city", city).putString("country", country).commit();
    }

    public static String getSelectedCountry() {
        return prefs.getString("country", "");
    }

    public static String getSelectedCity() {
        return prefs.getString("city", "");
    }

    public static void setServerLabel(String label) {
        editor.putString("label", label).commit();
    }

    public static String getLastConnectDate() {
        return prefs.getString("connect_date", "");
    }

    public static String getConnectionCount() {
        return prefs.getString("connect_count", "0");
    }

    public static void setMatched(boolean matched) {
        editor.putBoolean("matched", matched).commit();
    }
}
