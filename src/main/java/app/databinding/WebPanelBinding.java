/*
 * Holds a back button and a WebView inside a container under a root layout, so callers can wire
 * them up without lookups. All four references are final and set in the constructor.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class WebPanelBinding {
   public final RelativeLayout root;

   public final ImageView backButton;

   public final RelativeLayout webContainer;

   public final WebView webView;

   public WebPanelBinding(@NonNull final RelativeLayout root, @NonNull final ImageView backButton,
       @NonNull final RelativeLayout webContainer, @NonNull final WebView webView) {
      this.root = root;
      this.backButton = backButton;
      this.webContainer = webContainer;
      this.webView = webView;
   }

}
