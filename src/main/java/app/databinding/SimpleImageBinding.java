/*
 * Pairs a root RelativeLayout with a single ImageView so callers can reach the image directly;
 * both references are set once in the constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class SimpleImageBinding {
   public final RelativeLayout root;

   public final ImageView imageView;

   public SimpleImageBinding(@NonNull final RelativeLayout root,
       @NonNull final ImageView imageView) {
      this.root = root;
      this.imageView = imageView;
   }

}
