package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Compact native ad layout. Only the root, an icon and the media container are kept as fields.
 */
public final class CompactNativeAdBinding {
   public final RelativeLayout root;

   public final ImageView iconView;

   public final FrameLayout mediaContainer;

   /**
    * adIcon and iconView are both ImageViews, and only iconView is stored. Their positions decide
    * which view callers receive.
    */
   public CompactNativeAdBinding(@NonNull final RelativeLayout root,
       @NonNull final TextView advertiserText, @NonNull final TextView attributionText,
       @NonNull final TextView bodyText, @NonNull final AppCompatButton ctaButton,
       @NonNull final TextView headlineText, @NonNull final ImageView adIcon,
       @NonNull final RatingBar starRating, @NonNull final NativeAdView nativeAdView,
       @NonNull final ImageView iconView, @NonNull final FrameLayout mediaContainer,
       @NonNull final ImageView nativeAdsBackground,
       @NonNull final ImageView shimmerContainerNative) {
      this.root = root;
      this.iconView = iconView;
      this.mediaContainer = mediaContainer;
   }

}
