/*
 * Holds the rating dialog's root LinearLayout and its five star ImageViews. bind builds it from an
 * already inflated view, so callers reach the stars as fields instead of looking each one up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * Views of the settings rating dialog (dialog_setting_rating): five stars.
 */
public final class SettingRatingBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView star1;
   @NonNull
   public final ImageView star2;
   @NonNull
   public final ImageView star3;
   @NonNull
   public final ImageView star4;
   @NonNull
   public final ImageView star5;

   public SettingRatingBinding(@NonNull LinearLayout root, @NonNull ImageView star1,
       @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
       @NonNull ImageView star5) {
      this.root = root;
      this.star1 = star1;
      this.star2 = star2;
      this.star3 = star3;
      this.star4 = star4;
      this.star5 = star5;
   }

   @NonNull
   public static SettingRatingBinding bind(@NonNull View rootView) {
      // The cast makes bind throw ClassCastException if the layout's root is not a LinearLayout. A
      // star id absent from the layout makes findViewById return null, and that null is passed on
      // unchecked.
      return new SettingRatingBinding((LinearLayout) rootView, rootView.findViewById(R.id.star1),
          rootView.findViewById(R.id.star2), rootView.findViewById(R.id.star3),
          rootView.findViewById(R.id.star4), rootView.findViewById(R.id.star5));
   }
}
