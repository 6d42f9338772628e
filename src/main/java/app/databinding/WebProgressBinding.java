/*
 * Keeps the back button, refresh button and WebView of a screen that also has a header, a header
 * title and a progress bar. The constructor takes seven views and exposes four of them as final
 * fields. Its parameters must be passed in the declared order, since the two ImageViews could be
 * swapped without a compile error.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class WebProgressBinding {
   public final RelativeLayout root;

   public final ImageView backButton;

   public final ImageView refreshButton;

   public final WebView webView;

   public WebProgressBinding(@NonNull final RelativeLayout root,
       @NonNull final ImageView backButton, @NonNull final ImageView refreshButton,
       @NonNull final ProgressBar progress, @NonNull final RelativeLayout header,
       @NonNull final TextView headerTitle, @NonNull final WebView webView) {
      this.root = root;
      this.backButton = backButton;
      this.refreshButton = refreshButton;
      this.webView = webView;
   }

}
