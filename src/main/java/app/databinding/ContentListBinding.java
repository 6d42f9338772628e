/*
 * Groups the views of a list screen: two search fields, each in its own bar, three dividers, a
 * RecyclerView and a nested HeaderBinding for the top bar. The constructor does no lookups or
 * checks, so whoever builds it must already hold every view.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds direct references to the views of the router password screen, so callers need no repeated
 * findViewById lookups. Every reference is final and set once in the constructor.
 */
public final class ContentListBinding {
   public final ConstraintLayout root;

   public final EditText brandSearch;

   public final LinearLayout brandSearchBar;
   public final LinearLayout headerLayout;

   public final ImageView divider1;

   public final ImageView divider2;

   public final ImageView divider3;

   public final RecyclerView recyclerView;

   /**
    * This is a separate binding object rather than a raw view, so the back button and title are
    * reached as header.backButton and header.headerText.
    */
   public final HeaderBinding header;

   public final EditText typeSearch;

   public final LinearLayout typeSearchBar;

   /**
    * Several parameters share a type (three ImageView dividers, two EditText fields, several
    * LinearLayouts), so they are matched only by position.
    */
   public ContentListBinding(@NonNull final ConstraintLayout root,
       @NonNull final EditText brandSearch, @NonNull final LinearLayout brandSearchBar,
       @NonNull final ImageView divider1, @NonNull final ImageView divider2,
       @NonNull final ImageView divider3, @NonNull final LinearLayout headerLayout,
       @NonNull final LinearLayout linear, @NonNull final LinearLayout linearLayout,
       @NonNull final RecyclerView recyclerView, @NonNull final HeaderBinding header,
       @NonNull final TextView tvBrand, @NonNull final TextView tvType,
       @NonNull final EditText typeSearch, @NonNull final LinearLayout typeSearchBar) {
      this.root = root;
      this.brandSearch = brandSearch;
      this.brandSearchBar = brandSearchBar;
      this.headerLayout = headerLayout;
      this.divider1 = divider1;
      this.divider2 = divider2;
      this.divider3 = divider3;
      this.recyclerView = recyclerView;
      this.header = header;
      this.typeSearch = typeSearch;
      this.typeSearchBar = typeSearchBar;
   }

}
