/*
 * Shows a loaded native ad in MainActivity's ad container only once the activity's adLoader has
 * stopped loading. Whether or not the ad is shown, the shimmer placeholder is then hidden.
 */
package app.ads.listeners;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.MainActivity;

public class MainNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity mainActivity;

    public MainNativeAdLoadedListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // While adLoader still reports loading, this ad is not placed in the view and the
        // container keeps its current visibility.
        if (!this.mainActivity.adLoader.isLoading()) {
            this.mainActivity.flNativeAds.setVisibility(View.VISIBLE);
            mainActivity.populateNativeAd(nativeAd, mainActivity.adView);
        }
        // The loading view is hidden whether or not the ad was shown.
        this.mainActivity.viewBinding.shimmerEffect.stopShimmer();
        this.mainActivity.viewBinding.shimmerEffect.setVisibility(View.GONE);
    }
}
