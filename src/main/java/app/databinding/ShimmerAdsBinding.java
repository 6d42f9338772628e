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
 * References for a screen with a shimmer placeholder and a header. header is a nested
 * HeaderBinding, so its views are reached through it.
 */
public final class ShimmerAdsBinding {
   public final RelativeLayout root;

   public final ImageView iconView;

   public final LinearLayout firstColumn;

   public final LinearLayout secondColumn;

   public final LinearLayout thirdColumn;

   public final TextView titleText;

   public final RelativeLayout itemRow;

   public final FrameLayout mediaFrame;

   public final ImageView thumbIcon;

   public final TextView subtitleText;

   public final RelativeLayout detailRow;

   public final ShimmerFrameLayout shimmerLayout;

   public final HeaderBinding header;

   public final ImageView leftIcon;

   public final ImageView rightIcon;

   public final RelativeLayout actionRow;

   public final ImageView actionIcon;

   public final TextView actionText;

   public final ImageView statusIcon;

   public final ImageView badgeIcon;

   public final TextView footerText;

   /**
    * Takes thirty-three positional arguments with many repeated types, including two TextViews
    * named titleText and titleText1. A swapped pair compiles silently, so argument order decides
    * which view each field gets.
    */
   public ShimmerAdsBinding(@NonNull final RelativeLayout root,
       @NonNull final RelativeLayout iconLayout, @NonNull final TextView membersVoiceChannel,
       @NonNull final TextView titleText, @NonNull final TextView categoryText,
       @NonNull final AppCompatButton okButton, @NonNull final TextView changeVoiceExpireTime,
       @NonNull final ImageView shimmerContainerApp,
       @NonNull final MediaView shimmerContainerPlaying, @NonNull final RatingBar shimmerTextOfApp,
       @NonNull final NativeAdView shimmerContainerVoucher,
       @NonNull final LinearLayout linearLayout1, @NonNull final ImageView iconView,
       @NonNull final LinearLayout firstColumn, @NonNull final LinearLayout secondColumn,
       @NonNull final LinearLayout thirdColumn, @NonNull final TextView titleText1,
       @NonNull final RelativeLayout itemRow, @NonNull final FrameLayout mediaFrame,
       @NonNull final ImageView thumbIcon, @NonNull final TextView subtitleText,
       @NonNull final RelativeLayout detailRow, @NonNull final ShimmerFrameLayout shimmerLayout,
       @NonNull final NativeAdBinding nativeAd, @NonNull final HeaderBinding header,
       @NonNull final ImageView leftIcon, @NonNull final ImageView rightIcon,
       @NonNull final RelativeLayout actionRow, @NonNull final ImageView actionIcon,
       @NonNull final TextView actionText, @NonNull final ImageView statusIcon,
       @NonNull final ImageView badgeIcon, @NonNull final TextView footerText) {
      this.root = root;
      this.iconView = iconView;
      this.firstColumn = firstColumn;
      this.secondColumn = secondColumn;
      this.thirdColumn = thirdColumn;
      // The titleText field is assigned from titleText1, not from the titleText argument. Changing
      // this changes which text view callers update.
      this.titleText = titleText1;
      this.itemRow = itemRow;
      this.mediaFrame = mediaFrame;
      this.thumbIcon = thumbIcon;
      this.subtitleText = subtitleText;
      this.detailRow = detailRow;
      // shimmerLayout is a ShimmerFrameLayout, so its placeholder animation is driven through that
      // library's API.
      this.shimmerLayout = shimmerLayout;
      this.header = header;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.actionRow = actionRow;
      this.actionIcon = actionIcon;
      this.actionText = actionText;
      this.statusIcon = statusIcon;
      this.badgeIcon = badgeIcon;
      this.footerText = footerText;
   }

}
