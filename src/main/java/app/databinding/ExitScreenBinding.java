/*
 * Holds the exit screen's views. After root, the constructor takes its parameters in alphabetical
 * order and stores ten of the twelve. It keeps neither root nor starsLayout, so the binding
 * exposes no root view.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Views of activity_exit: the five rating stars, the yes/no answers and the exit button.
 */
public final class ExitScreenBinding {
   @NonNull
   public final ImageView btnExit;
   @NonNull
   public final ImageView one;
   @NonNull
   public final ImageView two;
   @NonNull
   public final ImageView three;
   @NonNull
   public final ImageView four;
   @NonNull
   public final ImageView five;
   @NonNull
   public final ImageView logo;
   @NonNull
   public final RelativeLayout mainLayout;
   @NonNull
   public final ImageView no;
   @NonNull
   public final ImageView yes;

   /**
    * The star ImageViews arrive as five, four, one, three, two, which is alphabetical order, not
    * numeric. A call site must therefore match them by name rather than by counting position.
    */
   public ExitScreenBinding(@NonNull RelativeLayout root, @NonNull ImageView btnExit,
       @NonNull ImageView five, @NonNull ImageView four, @NonNull ImageView logo,
       @NonNull RelativeLayout mainLayout, @NonNull ImageView no, @NonNull ImageView one,
       @NonNull LinearLayout starsLayout, @NonNull ImageView three, @NonNull ImageView two,
       @NonNull ImageView yes) {
      this.btnExit = btnExit;
      this.five = five;
      this.four = four;
      this.logo = logo;
      this.mainLayout = mainLayout;
      this.no = no;
      this.one = one;
      this.three = three;
      this.two = two;
      this.yes = yes;
   }
}
