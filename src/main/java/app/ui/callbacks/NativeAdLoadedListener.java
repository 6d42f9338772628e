/*
 * Fills the detail activity's native ad view when an ad arrives. It shows the container, writes
 * the headline, body and button text, applies colours from AppColors or from resources, and shows
 * or hides the optional icon, rating and advertiser. It then binds the ad to the view and hides
 * the shimmer placeholder.
 */
package app.ui.callbacks;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.outline.connection.ui.AppColors;

import org.fenvevel.android.client.ConnectionDetailActivity;
import org.fenvevel.android.client.R;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener{
    public final ConnectionDetailActivity activity;
    public NativeAdLoadedListener(ConnectionDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        // While the loader still reports loads pending, this call does nothing and the ad is not
        // shown.
        if (!activity.adLoader.isLoading()) {
            activity.adContainer.setVisibility(View.VISIBLE);
            NativeAdView adView = activity.nativeAdView;
            VideoController videoController = unifiedNativeAd.getMediaContent().getVideoController();
            // VideoEndCallback only calls its base method, so a video ending changes nothing here.
            videoController.setVideoLifecycleCallbacks(new VideoEndCallback(activity));
            ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
            // Colours come from AppColors strings; any exception, such as a string
            // Color.parseColor cannot read, falls back to the colours defined in resources for all
            // three views.
            try {
                ((TextView) adView.getHeadlineView()).setTextColor(Color.parseColor(AppColors.nativeTextColor));
                ((TextView) adView.getBodyView()).setTextColor(Color.parseColor(AppColors.nativeTextColor));
                adView.getCallToActionView().setBackgroundColor(Color.parseColor(AppColors.nativeBtnColor));
            } catch (Exception e) {
                ((TextView) adView.getHeadlineView()).setTextColor(activity.getResources().getColor(R.color.nativeTextColor));
                ((TextView) adView.getBodyView()).setTextColor(activity.getResources().getColor(R.color.nativeTextColor));
                adView.getCallToActionView().setBackgroundColor(activity.getResources().getColor(R.color.nativeBtnColor));
            }
            NativeAd.Image icon = unifiedNativeAd.getIcon();
            // A missing icon or rating uses INVISIBLE, which keeps its space in the layout, while
            // a missing advertiser uses GONE, which removes it.
            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (unifiedNativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (unifiedNativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // setNativeAd is called after every asset view is filled, so the ad is registered with
            // its final content.
            adView.setNativeAd(unifiedNativeAd);
            // The shimmer placeholder is stopped and hidden only after the ad is bound.
            activity.binding.loadingView.stopShimmer();
            activity.binding.loadingView.setVisibility(View.GONE);
        }
    }
}
