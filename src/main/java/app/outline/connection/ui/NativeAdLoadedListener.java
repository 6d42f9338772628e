/*
 * Fills the activity's prepared NativeAdView with a loaded native ad, but only when the activity's
 * ad loader has finished loading. It shows the container, attaches video callbacks, copies
 * headline, body and call-to-action text, applies configured colors, and sets icon, rating and
 * advertiser, hiding each when absent. It then binds the ad and hides the shimmer placeholder. The
 * asset views must already be registered on nativeAdView, since each getter result is cast and
 * used directly.
 */
package app.outline.connection.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.fenvevel.ConnectionActivity;
import org.fenvevel.android.client.R;

/**
 * OnNativeAdLoadedListener implementation.
 */
public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

  public final ConnectionActivity activity;

  public NativeAdLoadedListener(ConnectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNativeAdLoaded(NativeAd nativeAd) {
    // While the loader still reports loading, this callback does nothing, so only a callback
    // arriving after loading finishes fills the view.
    if (!activity.adLoader.isLoading()) {
      activity.nativeAdContainer.setVisibility(View.VISIBLE);

      NativeAdView adView = activity.nativeAdView;

      // Set video lifecycle callbacks.
      VideoController vc = nativeAd.getMediaContent().getVideoController();
      vc.setVideoLifecycleCallbacks(new VideoEndCallback(activity));

      // Headline
      TextView headline = (TextView) adView.getHeadlineView();
      headline.setText(nativeAd.getHeadline());
      // Body
      TextView body = (TextView) adView.getBodyView();
      body.setText(nativeAd.getBody());
      // CTA button
      Button cta = (Button) adView.getCallToActionView();
      cta.setText(nativeAd.getCallToAction());

      try {
        // Falls back to resource colors if a configured color cannot be parsed
        ((TextView) adView.getHeadlineView()).setTextColor(Color.parseColor(AppColors.nativeTextColor));
        ((TextView) adView.getBodyView()).setTextColor(Color.parseColor(AppColors.nativeTextColor));
        adView.getCallToActionView().setBackgroundColor(Color.parseColor(AppColors.nativeBtnColor));
      } catch (Exception ex) {
        ((TextView) adView.getHeadlineView()).setTextColor(activity.getResources().getColor(R.color.nativeTextColor));
        ((TextView) adView.getBodyView()).setTextColor(activity.getResources().getColor(R.color.nativeTextColor));
        adView.getCallToActionView().setBackgroundColor(activity.getResources().getColor(R.color.nativeBtnColor));
      }

      // Icon
      NativeAd.Image icon = nativeAd.getIcon();
      if (icon == null) {
        // The icon uses INVISIBLE so its space stays reserved, and the rating does the same; the
        // advertiser uses GONE and collapses.
        adView.getIconView().setVisibility(View.INVISIBLE);
      } else {
        ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
        adView.getIconView().setVisibility(View.VISIBLE);
      }

      // Star rating
      if (nativeAd.getStarRating() == null) {
        adView.getStarRatingView().setVisibility(View.INVISIBLE);
      } else {
        ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(View.VISIBLE);
      }

      // Advertiser
      if (nativeAd.getAdvertiser() == null) {
        adView.getAdvertiserView().setVisibility(View.GONE);
      } else {
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        adView.getAdvertiserView().setVisibility(View.VISIBLE);
      }

      // setNativeAd is called only after every asset view is filled, which registers the ad with
      // the view for click and impression handling.
      adView.setNativeAd(nativeAd);

      // Hide the loading placeholder
      activity.binding.nativeAdShimmer.stopShimmer();
      activity.binding.nativeAdShimmer.setVisibility(View.GONE);
    }
  }
}
