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
 * Views of the start screen. Only the root, the start button and the media container are kept as
 * fields.
 */
public final class ActivityStartBinding {
   public final RelativeLayout root;

   public final ImageView startButton;

   public final FrameLayout mediaContainer;

   /**
    * adIcon and startButton are both ImageViews, and only startButton is stored. Their positions
    * decide which view callers receive.
    */
   public ActivityStartBinding(@NonNull final RelativeLayout root,
       @NonNull final TextView advertiserText, @NonNull final TextView attributionText,
       @NonNull final TextView bodyText, @NonNull final AppCompatButton ctaButton,
       @NonNull final TextView headlineText, @NonNull final ImageView adIcon,
       @NonNull final RatingBar starRating, @NonNull final NativeAdView nativeAdView,
       @NonNull final ImageView startButton, @NonNull final FrameLayout mediaContainer,
       @NonNull final ImageView startLogo,
       @NonNull final ImageView startText) {
      this.root = root;
      this.startButton = startButton;
      this.mediaContainer = mediaContainer;
   }

}
