/*
 * Gives the option screen's top bar, back button, two images and two option buttons descriptive
 * names. The constructor takes them from arguments named after layout ids.
 */
package app.main.core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_option: the header bar, the two pictures and the two option buttons.
 */
public final class OptionBinding {
   @NonNull
   public final ConstraintLayout topBar;
   @NonNull
   public final ImageView backButton;
   @NonNull
   public final ImageView backgroundImage;
   @NonNull
   public final ImageView titleImage;
   @NonNull
   public final ImageView mainButton;
   @NonNull
   public final ImageView netOptimizerButton;

   public OptionBinding(@NonNull RelativeLayout root, @NonNull FrameLayout adViewContainer,
       @NonNull ImageView btnDns, @NonNull ImageView btnWifi, @NonNull ImageView imgMainBack,
       @NonNull LinearLayout layADs, @NonNull ImageView startlogo, @NonNull ImageView starttext,
       @NonNull ConstraintLayout topBar, @NonNull TextView tvHeader) {
      // The renaming matters when wiring clicks. imgMainBack is backButton, startlogo is
      // backgroundImage and starttext is titleImage. btnWifi becomes mainButton and btnDns becomes
      // netOptimizerButton, so the Wi-Fi button is the one called mainButton.
      this.topBar = topBar;
      this.backButton = imgMainBack;
      this.backgroundImage = startlogo;
      this.titleImage = starttext;
      this.mainButton = btnWifi;
      this.netOptimizerButton = btnDns;
   }
}
