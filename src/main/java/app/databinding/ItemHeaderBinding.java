/*
 * Keeps the root layout and title text of a header item so callers can set the title without a
 * lookup; both are assigned once in the constructor.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHeaderBinding {
   public final ConstraintLayout root;

   public final TextView titleText;

   public ItemHeaderBinding(@NonNull final ConstraintLayout root,
       @NonNull final ConstraintLayout conHeader, @NonNull final TextView titleText) {
      this.root = root;
      this.titleText = titleText;
   }

}
