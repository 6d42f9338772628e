package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.network.tools.AppHelper;

/**
 * Small shared steps of the ad flows: open a screen (preloading the next interstitial on the
 * fallback path), build native-ad options, start a log line.
 */
public final class AdOptionsBuilder {

    private AdOptionsBuilder() {
    }

    /* Preloads the next interstitial, then opens the screen. */
    public static void openActivityFrom(Activity activity, Context from, Class<?> target) {
        AppHelper.loadInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(from, target));
    }

    public static void openActivity(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static NativeAdOptions buildOptions(VideoOptions videoOptions) {
        return new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
    }
}
