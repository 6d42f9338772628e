/*
 * Binds an already inflated header view by finding its back button and title text by id, and fails
 * at once if either is absent. ContentListBinding holds one of these as its header field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * Header views: a back button and a title text.
 */
public final class HeaderBinding {
   @NonNull
   public final ImageView backButton;

   @NonNull
   public final TextView headerText;

   public HeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView backButton,
       @NonNull TextView headerText) {
      this.backButton = backButton;
      this.headerText = headerText;
   }

   @NonNull
   public static HeaderBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = R.id.imgMainBack;
         ImageView backButton = rootView.findViewById(id);
         if (backButton == null) {
            break missingId;
         }

         id = R.id.tvHeader;
         TextView headerText = rootView.findViewById(id);
         if (headerText == null) {
            break missingId;
         }

         return new HeaderBinding((ConstraintLayout) rootView, backButton, headerText);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
