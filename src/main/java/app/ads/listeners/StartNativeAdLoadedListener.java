/*
 * Fills the start screen's prebuilt NativeAdView with a loaded native ad and reveals its
 * container. It reads adLoader, nativeAdLayout and adView from StartActivity, so those must exist,
 * with the asset views registered, before an ad arrives. Text assets are copied, colors come from
 * AppColors strings with resource colors as the fallback, and optional assets toggle their views.
 * setNativeAd comes last.
 */
package app.ads.listeners;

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
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;
import rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity.StartActivity;

public class StartNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final StartActivity activity;

    public StartNativeAdLoadedListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

        // An ad that arrives while the loader still reports isLoading() is dropped without being
        // bound.
        if (!activity.adLoader.isLoading()) {
            activity.nativeAdLayout.setVisibility(View.VISIBLE);
            NativeAdView adView = activity.adView;

            VideoController vc = unifiedNativeAd.getMediaContent().getVideoController();
            // This attaches VideoLifecycleListener, which keeps the default video callbacks.
            vc.setVideoLifecycleCallbacks(new VideoLifecycleListener(activity));

            ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

            // Color.parseColor throws IllegalArgumentException, a RuntimeException, for a string
            // it cannot parse. All three views then take their colors from R.color, so a partial
            // success is overwritten.
            try {
                ((TextView) adView.getHeadlineView()).setTextColor(Color.parseColor(AppColors.nativeTextColor));
                ((TextView) adView.getBodyView()).setTextColor(Color.parseColor(AppColors.nativeTextColor));
                adView.getCallToActionView().setBackgroundColor(Color.parseColor(AppColors.nativeBtnColor));
            } catch (RuntimeException e) {
                ((TextView) adView.getHeadlineView()).setTextColor(activity.getResources().getColor(R.color.nativeTextColor));
                ((TextView) adView.getBodyView()).setTextColor(activity.getResources().getColor(R.color.nativeTextColor));
                adView.getCallToActionView().setBackgroundColor(activity.getResources().getColor(R.color.nativeBtnColor));
            } catch (Exception e) {
                ((TextView) adView.getHeadlineView()).setTextColor(activity.getResources().getColor(R.color.nativeTextColor));
                ((TextView) adView.getBodyView()).setTextColor(activity.getResources().getColor(R.color.nativeTextColor));
                adView.getCallToActionView().setBackgroundColor(activity.getResources().getColor(R.color.nativeBtnColor));
            }

            // A missing icon or rating is made INVISIBLE and keeps its space in the layout, while
            // a missing advertiser below is made GONE and frees it.
            NativeAd.Image icon = unifiedNativeAd.getIcon();
            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // getStarRating gives a Double or null, and the rating bar takes its float value.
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

            // The ad is registered with the view only after every asset view is filled.
            adView.setNativeAd(unifiedNativeAd);
        }
    }
}
