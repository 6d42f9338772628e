/*
 * Holds references to the views of a panel: a root with a container, four icon images, a header
 * row and a footer row, and a title text. The constructor assigns the given views to final fields
 * once. Four parameters are ImageViews and three are RelativeLayouts, so a call that swaps two of
 * them still compiles, and argument order must match this signature.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class NavDrawerBinding {
   public final RelativeLayout root;

   public final FrameLayout container;

   public final ImageView avatarImage;

   public final ImageView menuIcon;

   public final ImageView closeIcon;

   public final ImageView searchIcon;

   public final RelativeLayout header;

   public final TextView titleText;

   public final RelativeLayout footer;

   public NavDrawerBinding(@NonNull final RelativeLayout root,
       @NonNull final FrameLayout container, @NonNull final ImageView avatarImage,
       @NonNull final ImageView menuIcon, @NonNull final ImageView closeIcon,
       @NonNull final ImageView searchIcon, @NonNull final RelativeLayout header,
       @NonNull final LinearLayout iconLayout, @NonNull final TextView titleText,
       @NonNull final RelativeLayout footer, @NonNull final TextView footerTitle) {
      this.root = root;
      this.container = container;
      this.avatarImage = avatarImage;
      this.menuIcon = menuIcon;
      this.closeIcon = closeIcon;
      this.searchIcon = searchIcon;
      this.header = header;
      this.titleText = titleText;
      this.footer = footer;
   }

}
