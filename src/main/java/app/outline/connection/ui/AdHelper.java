package app.outline.connection.ui;

import android.content.Context;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;

/**
 * What follows a closed full-screen ad: the flag goes down and the next interstitial is preloaded.
 */
public class AdHelper {
    public static void onAdClosed(Context context) {
        MyApplication.skipAppOpenAd = false;
        AppHelper.loadInterstitialAd(context);
    }
}
