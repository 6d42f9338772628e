// Stand-in for AdMob (Google Mobile Ads SDK): the switch a test's own call flips. Off (the default), every
// load ends in onAdFailedToLoad with a no-fill LoadAdError; on, loads fill and native ads carry the given texts.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdFill {
    public static boolean fill;
    public static String headline = "", body = "", callToAction = "", advertiser;
    /* Number of full-screen ads shown since the process started. */
    public static int shown;

    private AdFill() {
    }

    public static void fill(boolean on) {
        fill = on;
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /* Ad callbacks come later on the main thread, as the SDK delivers them. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
