/*
 * Holds the converter screen's views. The constructor stores five of its nine parameters and
 * renames edtHostName to hostInput and tvIp to resultText. It keeps neither the root nor logoText,
 * logoText2 or tvUrl.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the IP/host converter screen: the host name input (edtHostName), the start image and
 * the result text (tvIp).
 */
public final class IpConverterBinding {
   @NonNull
   public final ImageView btnStartScan;

   @NonNull
   public final EditText hostInput;

   @NonNull
   public final ImageView logoIp;

   @NonNull
   public final TextView resultText;

   @NonNull
   public final HeaderBinding topBar;

   /**
    * Four TextViews come in: logoText and logoText2, then later tvIp and tvUrl. Only tvIp is
    * stored, so its position decides which text becomes resultText.
    */
   public IpConverterBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnStartScan,
       @NonNull EditText edtHostName, @NonNull ImageView logoIp, @NonNull TextView logoText,
       @NonNull TextView logoText2, @NonNull HeaderBinding topBar, @NonNull TextView tvIp,
       @NonNull TextView tvUrl) {
      this.btnStartScan = btnStartScan;
      this.hostInput = edtHostName;
      this.logoIp = logoIp;
      this.resultText = tvIp;
      this.topBar = topBar;
   }
}
