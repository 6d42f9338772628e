/*
 * Binds the views of a native ad layout built around the Google Mobile Ads NativeAdView, and
 * checks that eleven required children exist before returning. bind searches the given root by id
 * in a fixed order, from the advertiser text to the inner LinearLayout. It stops at the first view
 * it cannot find and turns that id into a readable resource name for the exception. On success the
 * root is cast to ConstraintLayout and every found view is handed to the constructor, which
 * exposes only the frame that hosts the ad.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public final class NativeAdBinding {
    /**
     * This is the one view exposed after binding; the other found children and the root are
     * reachable only during bind.
     */
    @NonNull
    public final FrameLayout nativeAdsFrame;

    public NativeAdBinding(@NonNull ConstraintLayout rootLayout,
                           @NonNull TextView advertiserView,
                           @NonNull TextView attributionView,
                           @NonNull TextView bodyView,
                           @NonNull AppCompatButton callToActionButton,
                           @NonNull TextView headlineView,
                           @NonNull ImageView iconView,
                           @NonNull MediaView mediaView,
                           @NonNull RatingBar starsRatingBar,
                           @NonNull NativeAdView nativeAdView,
                           @NonNull FrameLayout nativeAdsFrame,
                           @NonNull LinearLayout contentLayout) {
        this.nativeAdsFrame = nativeAdsFrame;
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it identifies the missing view.
        // For example, it holds R.id.ad_media if the MediaView is absent after the first six views
        // were found.
        int id;
        missingId:
        {
            id = R.id.ad_advertiser;
            TextView advertiserView = rootView.findViewById(id);
            if (advertiserView == null) {
                break missingId;
            }

            id = R.id.ad_attribution;
            TextView attributionTextView = rootView.findViewById(id);
            if (attributionTextView == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView bodyView = rootView.findViewById(id);
            if (bodyView == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton callToActionButton = rootView.findViewById(id);
            if (callToActionButton == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView headlineView = rootView.findViewById(id);
            if (headlineView == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView mediaView = rootView.findViewById(id);
            if (mediaView == null) {
                break missingId;
            }

            id = R.id.ad_stars;
            RatingBar starsRatingBar = rootView.findViewById(id);
            if (starsRatingBar == null) {
                break missingId;
            }

            id = R.id.ad_view;
            NativeAdView nativeAdView = rootView.findViewById(id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.flNativeAds;
            FrameLayout nativeAdsFrame = rootView.findViewById(id);
            if (nativeAdsFrame == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            return new NativeAdBinding((ConstraintLayout) rootView, advertiserView, attributionTextView,
                    bodyView, callToActionButton, headlineView, iconView, mediaView,
                    starsRatingBar, nativeAdView, nativeAdsFrame, contentLayout);
        }
        // getResourceName returns a package:id/entry string, so the message names the layout id
        // rather than a bare integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
