package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.network.tools.AppHelper;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.MyApplication;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivityIPToHostConverter;

/** Full-screen ad callback for the IP-to-Host converter interstitial. */
public class IpToHostFullScreenCallback extends FullScreenContentCallback {

    public final IpToHostAdLoadCallback holder;

    public IpToHostFullScreenCallback(IpToHostAdLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
      // Clear the ad-showing flag after interstitial ad is closed
        MyApplication.skipAppOpenAd = false;
        // Count one more ad seen in this interval. This limits how many ads are shown before the
        // click cap skips them.
        AppHelper.adsShownInWindow = AppHelper.adsShownInWindow + 1;

        // Activity navigation and next ad preloading
        AppHelper.loadInterstitialAd(holder.activity.getApplicationContext());
        // The target activity is read through holder.activity. A new preload has already been
        // requested.
        Intent ipToHostIntent = new Intent(holder.activity, ActivityIPToHostConverter.class);
        holder.activity.startActivity(ipToHostIntent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
      // Clear the ad-showing flag if ad fails while showing
        MyApplication.skipAppOpenAd = false;
        // No increase here, because the ad was not seen. The user still reaches the converter.
        AppHelper.loadInterstitialAd(holder.activity.getApplicationContext());
        Intent ipToHostIntent = new Intent(holder.activity, ActivityIPToHostConverter.class);
        holder.activity.startActivity(ipToHostIntent);
    }

    @Override
	public void onAdShowedFullScreenContent() {
    }
}
