/*
 * Displays a delivered native ad on the speed-test screen. Only when adLoader reports nothing
 * still loading does it show the container, fill nativeAdView through populateNativeAd, and stop
 * and hide the shimmer placeholder.
 */
package app.ads.listeners;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.ActivitySpeedTest;

public class SpeedTestNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final ActivitySpeedTest activity;

    public SpeedTestNativeAdLoadedListener(ActivitySpeedTest activity) {
        this.activity = activity;

    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // An ad delivered while isLoading() is still true is not displayed here, and the shimmer
        // keeps running.
        if(!activity.adLoader.isLoading()) {

            activity.adContainer.setVisibility(View.VISIBLE);
            activity.populateNativeAd(ad, activity.nativeAdView);

            activity.binding.shimmerLayout.stopShimmer();
            activity.binding.shimmerLayout.setVisibility(View.GONE);

        }
    }
}
