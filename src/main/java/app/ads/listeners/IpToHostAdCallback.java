package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPToHostConverter;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

/**
 * Ad dismiss callback for the IP-to-Host converter interstitial.
 */
public class IpToHostAdCallback extends FullScreenContentCallback {

    public final MainActivity activity;

    /** Creates a new ad dismiss callback bound to the given target activity. */
    public IpToHostAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
          // Clear the ad-showing flag after interstitial ad is closed
          MyApplication.skipAppOpenAd = false;
          // Count one more ad seen in the current interval. The click listeners compare this count
          // with maxAdsPerWindow.
          AppHelper.adsShownInWindow = AppHelper.adsShownInWindow + 1;

          // Activity navigation and next ad preloading
          AppHelper.loadInterstitialAd(activity.getApplicationContext());
          // Start a preload so an ad may be ready for the next click, then go on to the target
          // screen.
          Intent ipToHostIntent = new Intent(activity, ActivityIPToHostConverter.class);
          activity.startActivity(ipToHostIntent);
    }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
          // Clear the ad-showing flag if ad fails while showing
          MyApplication.skipAppOpenAd = false;
          // The count is not increased here, because no ad was seen.
          AppHelper.loadInterstitialAd(activity.getApplicationContext());
          Intent ipToHostIntent = new Intent(activity, ActivityIPToHostConverter.class);
          activity.startActivity(ipToHostIntent);
  }

  @Override
  public void onAdShowedFullScreenContent() {
          // Reset the cached ad reference once it has been displayed
          AppHelper.interstitialAd = null;
  }
}
