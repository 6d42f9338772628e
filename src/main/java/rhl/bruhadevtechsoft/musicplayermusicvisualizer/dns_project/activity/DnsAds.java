package rhl.bruhadevtechsoft.musicplayermusicvisualizer.dns_project.activity;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.consent.ConsentManager;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * The ad hooks of the Net Optimizer screens: a banner and an interstitial on leaving, each with the
 * unit id the remote config gives. showAds "0" (an ad-free SIM country) or an id of "11" turns an ad
 * off; the leaving ad also needs the screen's onlineFlag at "1".
 */
final class DnsAds {

    static void banner(Activity activity, String showAds, String adUnitId) {
        if ("0".equals(showAds) || "11".equals(adUnitId)) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        ((FrameLayout) activity.findViewById(R.id.ad_view_container)).addView(adView);
        adView.loadAd(ConsentManager.buildAdRequest(activity));
    }

    /* Shows the leaving interstitial if it is on and loads; the screen closes after it or without it. */
    static void leave(final Activity activity, String showAds, String onlineFlag, String adUnitId) {
        if ("0".equals(showAds) || !"1".equals(onlineFlag) || "11".equals(adUnitId)) {
            activity.finish();
            return;
        }
        InterstitialAd.load(activity, adUnitId, ConsentManager.buildAdRequest(activity), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        MyApplication.skipAppOpenAd = false;
                        activity.finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        MyApplication.skipAppOpenAd = false;
                        activity.finish();
                    }
                });
                MyApplication.skipAppOpenAd = true;
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                activity.finish();
            }
        });
    }
}
