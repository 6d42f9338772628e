package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds direct references to the views of one content-list screen, so callers need no repeated
 * findViewById lookups. Every reference is final and set once in the constructor.
 */
public final class ContentListBinding {
   public final ConstraintLayout root;

   public final EditText searchInput;

   public final LinearLayout bottomBar;
   public final LinearLayout topBar;

   public final ImageView backButton;

   public final ImageView menuButton;

   public final ImageView closeButton;

   public final RecyclerView recyclerView;

   public final HeaderBinding header;

   public final EditText messageInput;

   public final LinearLayout footer;

   public ContentListBinding(@NonNull final ConstraintLayout root,
       @NonNull final EditText searchInput, @NonNull final LinearLayout bottomBar,
       @NonNull final ImageView backButton, @NonNull final ImageView menuButton,
       @NonNull final ImageView closeButton, @NonNull final LinearLayout bottomPriceLayout,
       @NonNull final LinearLayout bottomTotalLayout, @NonNull final LinearLayout centerText,
       @NonNull final RecyclerView recyclerView, @NonNull final HeaderBinding header,
       @NonNull final TextView activeCount, @NonNull final TextView headerTitle,
       @NonNull final EditText messageInput, @NonNull final LinearLayout footer) {
      this.root = root;
      this.searchInput = searchInput;
      this.bottomBar = bottomBar;
      this.topBar = bottomPriceLayout;
      this.backButton = backButton;
      this.menuButton = menuButton;
      this.closeButton = closeButton;
      this.recyclerView = recyclerView;
      this.header = header;
      this.messageInput = messageInput;
      this.footer = footer;
   }

}
