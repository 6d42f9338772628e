/*
 * Holds final references to the views of a row layout made of a frame, several icons, title and
 * subtitle text, nested rows and a Lottie animation view, so callers reach each view without a
 * lookup. The constructor is the only way to build it, and each field is set there once and never
 * changes.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedRowBinding {
   public final RelativeLayout root;

   public final FrameLayout frame;

   public final ImageView leftIcon;

   public final ImageView rightIcon;

   public final ImageView thumbIcon;

   public final TextView titleText;

   public final RelativeLayout itemRow;

   public final ImageView statusIcon;

   public final ImageView badgeIcon;

   public final TextView subtitleText;

   public final RelativeLayout detailRow;

   public final RelativeLayout actionRow;

   public final ImageView actionIcon;

   public final RelativeLayout bottomRow;

   public final ImageView arrowIcon;

   /**
    * A Lottie view whose animation is started, paused or swapped by callers through this
    * reference, since nothing here plays it.
    */
   public final LottieAnimationView animationView;

   /**
    * Arguments are matched by position, not by type: many share the ImageView or RelativeLayout
    * type, so swapping two of them at a call site still compiles but attaches the wrong view to a
    * field.
    */
   public AnimatedRowBinding(@NonNull final RelativeLayout root,
       @NonNull final FrameLayout frame, @NonNull final ImageView leftIcon,
       @NonNull final ImageView rightIcon, @NonNull final ImageView thumbIcon,
       @NonNull final TextView titleText, @NonNull final RelativeLayout itemRow,
       @NonNull final ImageView statusIcon, @NonNull final ImageView badgeIcon,
       @NonNull final LinearLayout textWrap, @NonNull final TextView metaText1,
       @NonNull final TextView metaText2, @NonNull final TextView subtitleText,
       @NonNull final LinearLayout linearLayout3, @NonNull final RelativeLayout detailRow,
       @NonNull final RelativeLayout actionRow, @NonNull final ImageView actionIcon,
       @NonNull final RelativeLayout bottomRow, @NonNull final ImageView arrowIcon,
       @NonNull final LottieAnimationView animationView, @NonNull final TextView badgeText) {
      // The fields are final, so these assignments are the only place each reference is ever set.
      this.root = root;
      this.frame = frame;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.thumbIcon = thumbIcon;
      this.titleText = titleText;
      this.itemRow = itemRow;
      this.statusIcon = statusIcon;
      this.badgeIcon = badgeIcon;
      this.subtitleText = subtitleText;
      this.detailRow = detailRow;
      this.actionRow = actionRow;
      this.actionIcon = actionIcon;
      this.bottomRow = bottomRow;
      this.arrowIcon = arrowIcon;
      this.animationView = animationView;
   }

}
