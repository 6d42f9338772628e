/*
 * Holds the speed test screen's views in final fields that the constructor sets once. The
 * constructor receives every view of the layout, including the nine native-ad views and the nested
 * nativeAdShimmer binding. It stores only the twenty-one views it exposes. The ad views,
 * relativeLayout, adLayout and nativeAdShimmer are not kept, so code that needs them can't reach
 * them through this binding.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Views of the speed test screen, with a shimmer placeholder and a header. header is a nested
 * HeaderBinding, so its views are reached through it.
 */
public final class ActivitySpeedTestBinding {
   public final RelativeLayout root;

   public final ImageView barImageView;

   public final LinearLayout chartDownload;

   public final LinearLayout chartPing;

   public final LinearLayout chartUpload;

   public final TextView downloadTextView;

   public final RelativeLayout first;

   /**
    * flNativeAds is the only ad-related view that is kept as a field.
    */
   public final FrameLayout flNativeAds;

   public final ImageView imgMeter;

   public final TextView pingTextView;

   public final RelativeLayout second;

   public final ShimmerFrameLayout shimmerLayout;

   /**
    * header is a whole nested binding rather than a single view. The nativeAdShimmer binding
    * passed next to it is not stored.
    */
   public final HeaderBinding header;

   public final ImageView startButton;

   public final ImageView stopButton;

   public final RelativeLayout third;

   /**
    * tvDownload, tvPing and tvUpload are ImageViews, so they have no setText. The TextViews
    * carrying those words are downloadTextView, pingTextView and uploadTextView.
    */
   public final ImageView tvDownload;

   public final TextView tvNotification;

   public final ImageView tvPing;

   public final ImageView tvUpload;

   public final TextView uploadTextView;

   /**
    * Takes thirty-three positional arguments with many repeated types. A swapped pair compiles
    * silently, so argument order decides which view each field gets.
    */
   public ActivitySpeedTestBinding(@NonNull final RelativeLayout root,
       @NonNull final RelativeLayout relativeLayout, @NonNull final TextView adAdvertiser,
       @NonNull final TextView adAttribution, @NonNull final TextView adBody,
       @NonNull final AppCompatButton adCallToAction, @NonNull final TextView adHeadline,
       @NonNull final ImageView adIcon,
       @NonNull final MediaView adMedia, @NonNull final RatingBar adStars,
       @NonNull final NativeAdView adView,
       @NonNull final LinearLayout adLayout, @NonNull final ImageView barImageView,
       @NonNull final LinearLayout chartDownload, @NonNull final LinearLayout chartPing,
       @NonNull final LinearLayout chartUpload, @NonNull final TextView downloadTextView,
       @NonNull final RelativeLayout first, @NonNull final FrameLayout flNativeAds,
       @NonNull final ImageView imgMeter, @NonNull final TextView pingTextView,
       @NonNull final RelativeLayout second, @NonNull final ShimmerFrameLayout shimmerLayout,
       @NonNull final NativeAdBinding nativeAdShimmer, @NonNull final HeaderBinding header,
       @NonNull final ImageView startButton, @NonNull final ImageView stopButton,
       @NonNull final RelativeLayout third, @NonNull final ImageView tvDownload,
       @NonNull final TextView tvNotification, @NonNull final ImageView tvPing,
       @NonNull final ImageView tvUpload, @NonNull final TextView uploadTextView) {
      // The assignments follow the order of the parameters and skip the ones that aren't stored.
      // Each field gets the parameter with its own name, so adding a view takes both a new
      // parameter and a new assignment.
      this.root = root;
      this.barImageView = barImageView;
      this.chartDownload = chartDownload;
      this.chartPing = chartPing;
      this.chartUpload = chartUpload;
      this.downloadTextView = downloadTextView;
      this.first = first;
      this.flNativeAds = flNativeAds;
      this.imgMeter = imgMeter;
      this.pingTextView = pingTextView;
      this.second = second;
      // shimmerLayout is a ShimmerFrameLayout, so its placeholder animation is driven through that
      // library's API.
      this.shimmerLayout = shimmerLayout;
      this.header = header;
      this.startButton = startButton;
      this.stopButton = stopButton;
      this.third = third;
      this.tvDownload = tvDownload;
      this.tvNotification = tvNotification;
      this.tvPing = tvPing;
      this.tvUpload = tvUpload;
      this.uploadTextView = uploadTextView;
   }

}
