/*
 * Holds references to a panel made of a frame, an icon and a RecyclerView list under a root
 * RelativeLayout. The values arrive through the constructor by position and are fixed from then
 * on, because every field is final.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding {
   public final RelativeLayout root;

   public final FrameLayout frame;

   public final ImageView iconView;

   public final RecyclerView recyclerView;

   public ListPanelBinding(@NonNull final RelativeLayout root,
       @NonNull final FrameLayout frame, @NonNull final ImageView iconView,
       @NonNull final RelativeLayout headerLayout, @NonNull final LinearLayout divider,
       @NonNull final RecyclerView recyclerView) {
      this.root = root;
      this.frame = frame;
      this.iconView = iconView;
      this.recyclerView = recyclerView;
   }

}
