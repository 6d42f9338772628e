package app.network.tools;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ads.listeners.SplashInterstitialLoadCallback;
import app.consent.ConsentManager;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.SplashActivity;

/**
 * Shared state and helpers: the cached interstitial and its pacing counters, view sizing on a
 * 1080x1920 design grid, and small string and device look-ups.
 */
public class AppHelper {

    /* The one preloaded interstitial the click listeners show. */
    public static InterstitialAd interstitialAd;
    /* Interstitials dismissed in the current pacing window. */
    public static long adsShownInWindow;
    /* Start of the current pacing window (elapsedRealtime ms); 0 until the first window opens. */
    public static long adWindowStart;
    /* Length of the pacing window in ms (remote key oneMinAds_TimeGap). */
    public static long adIntervalMillis = 60000L;
    /* Interstitials allowed per window (remote key ads_CountGap). */
    public static long maxAdsPerWindow = 1L;

    private static int screenWidth;
    private static int screenHeight;

    /* Preloads the next interstitial into interstitialAd; unit "11" means disabled. */
    public static void loadInterstitialAd(Context context) {
        if (!SplashActivity.fullscreenPreloadAfter.equalsIgnoreCase("11")) {
            loadInterstitialAdWithId(context, SplashActivity.fullscreenPreloadAfter);
        }
    }

    public static void loadInterstitialAdWithId(Context context, String adUnitId) {
        InterstitialAd.load(context, adUnitId, ConsentManager.buildAdRequest(context), new SplashInterstitialLoadCallback(null));
    }

    public static void loadScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    private static void ensureScreenSize() {
        if (screenWidth == 0 || screenHeight == 0) {
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
    }

    /* Sizes a view given in design px; with sameRatio both sides scale by the screen width. */
    public static void setViewSizeScaled(View view, int width, int height, boolean sameRatio) {
        ensureScreenSize();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(0, 0);
        }
        lp.width = screenWidth * width / 1080;
        lp.height = sameRatio ? screenWidth * height / 1080 : screenHeight * height / 1920;
        view.setLayoutParams(lp);
    }

    public static void setViewSize(View view, int width, int height) {
        setViewSizeScaled(view, width, height, false);
    }

    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        ensureScreenSize();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(screenWidth * left / 1080, screenHeight * top / 1920, screenWidth * right / 1080, screenHeight * bottom / 1920);
        view.setLayoutParams(lp);
    }

    public static void setViewPadding(View view, int left, int top, int right, int bottom) {
        ensureScreenSize();
        view.setPadding(screenWidth * left / 1080, screenHeight * top / 1920, screenWidth * right / 1080, screenHeight * bottom / 1920);
    }

    public static float dpToPx(int dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /* Records a screen event in the log. */
    public static void logEvent(Context context, String event) {
        Log.i("AppEvent", event);
    }

    /* Cuts the string into pieces of n characters (the last may be shorter). */
    public static List<String> splitString(String text, int n) {
        ArrayList<String> parts = new ArrayList<>();
        for (int i = 0; i < text.length(); i += n) {
            parts.add(text.substring(i, Math.min(text.length(), i + n)));
        }
        return parts;
    }

    /* Lower-case ISO country of the SIM, or null when there is none. */
    public static String getSimCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm == null ? null : tm.getSimCountryIso();
        return iso == null || iso.isEmpty() ? null : iso.toLowerCase(Locale.US);
    }
}
