package app.outline.connection.ui;

import android.content.Context;
import android.os.Handler;
import android.text.format.DateFormat;

import java.util.Date;

import ads.cache.AdViewCache;

import org.fenvevel.android.client.MainActivity;

/**
 * Remote-config values shared by the screens: ad unit ids, native ad colours, the daily connect
 * limit, plus the hooks run when the VPN state changes.
 */
public class AppColors {
    public static Handler adHandler;
    public static String adsLoadingFlagActivity;
    public static String bannerPreload;
    public static String bannerServerList;
    public static String bannerDisconnect;
    public static String fullServerListBack;
    public static String fullscreenConnectAds;
    public static String fullscreenSplash;
    public static String nativeConnection;
    public static String nativeConnectionReport;
    public static String nativeTextColor;
    public static String nativeBtnColor;
    public static String nativeBgColor;
    public static double lockLimit;
    public static boolean notificationScreenOpen;

    /** Preloads the shared banner again, e.g. once the VPN came up. */
    public static void reloadAds(Context context) {
        AdViewCache.preloadBanner(context, bannerPreload);
    }

    /**
     * Run after the VPN state flipped: each flip to connected counts one connection of the day in
     * ServerKeys; the first one of a new day starts the count over.
     */
    public static void onStateChanged(Context context) {
        if (!MainActivity.isNetworkConnected()) return;
        String today = DateFormat.format("yyyy-MM-dd", new Date()).toString();
        double count = today.equals(ServerKeys.getLastConnectDate()) ? Double.parseDouble(ServerKeys.getConnectionCount()) : 0;
        ServerKeys.editor.putString("connect_date", today).putString("connect_count", String.valueOf((int) count + 1)).commit();
    }

    /** Run when a connect was refused by the daily limit: pending ad work is dropped. */
    public static void onLimitExceeded() {
        if (adHandler != null) adHandler.removeCallbacksAndMessages(null);
    }
}
