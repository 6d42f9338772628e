package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * Header views: a background image and a title text.
 */
public final class HeaderBinding {
   @NonNull
   public final ImageView backgroundImage;

   @NonNull
   public final TextView headerText;

   public HeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView backgroundImage,
       @NonNull TextView headerText) {
      this.backgroundImage = backgroundImage;
      this.headerText = headerText;
   }

   @NonNull
   public static HeaderBinding bind(@NonNull View rootView) {
      // Holds the ID currently being looked up, so the error after a break reports the right view.
      int id;
      missingId: {
         id = R.id.imgMainBack;
         ImageView backgroundImage = rootView.findViewById(id);
         if (backgroundImage == null) {
            break missingId;
         }

         id = R.id.tvHeader;
         TextView headerText = rootView.findViewById(id);
         if (headerText == null) {
            break missingId;
         }

         return new HeaderBinding((ConstraintLayout) rootView, backgroundImage, headerText);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
