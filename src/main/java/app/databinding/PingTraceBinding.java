/*
 * Holds the ping and traceroute screen's views. The constructor stores six of its ten parameters
 * and renames editTextPing to hostInput. It keeps neither the root, btnHolder, logoText nor
 * logoText2.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the ping/traceroute screen: the host input (editTextPing), the launch image, the hop
 * list and its progress bar.
 */
public final class PingTraceBinding {
   @NonNull
   public final ImageView buttonLaunch;

   @NonNull
   public final EditText hostInput;

   @NonNull
   public final ListView listViewTraceroute;

   @NonNull
   public final ImageView pingLogo;

   @NonNull
   public final ProgressBar progressBarPing;

   @NonNull
   public final HeaderBinding topBar;

   /**
    * buttonLaunch and pingLogo are both ImageViews stored in separate fields. Swapping them at a
    * call site compiles but exposes the logo image as buttonLaunch.
    */
   public PingTraceBinding(@NonNull RelativeLayout root, @NonNull ConstraintLayout btnHolder,
       @NonNull ImageView buttonLaunch, @NonNull EditText editTextPing,
       @NonNull ListView listViewTraceroute, @NonNull TextView logoText, @NonNull TextView logoText2,
       @NonNull ImageView pingLogo, @NonNull ProgressBar progressBarPing, @NonNull HeaderBinding topBar) {
      this.buttonLaunch = buttonLaunch;
      this.hostInput = editTextPing;
      this.listViewTraceroute = listViewTraceroute;
      this.pingLogo = pingLogo;
      this.progressBarPing = progressBarPing;
      this.topBar = topBar;
   }
}
