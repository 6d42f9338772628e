package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of the IP calculator screen. The three EditText fields are fixed for the life of the binding.
 */
public final class ActivityIpCalculatorBinding {
   public final RelativeLayout root;

   public final ImageView backButton;

   public final EditText ipAddressInput;

   public final EditText subnetMaskInput;

   public final TextView titleText;

   public final ImageView calculateButton;

   public final EditText resultInput;

   public final ImageView logoImage;

   public final RelativeLayout formRow;

   /**
    * Several parameters share a type. Swapping two ImageViews or two EditTexts still compiles but
    * binds the wrong view.
    */
   public ActivityIpCalculatorBinding(@NonNull final RelativeLayout root,
       @NonNull final ImageView backButton, @NonNull final EditText ipAddressInput,
       @NonNull final EditText subnetMaskInput, @NonNull final TextView titleText,
       @NonNull final ImageView calculateButton, @NonNull final EditText resultInput,
       @NonNull final ImageView logoImage, @NonNull final LinearLayout inputsLayout,
       @NonNull final RelativeLayout formRow, @NonNull final TextView hintText) {
      this.root = root;
      this.backButton = backButton;
      this.ipAddressInput = ipAddressInput;
      this.subnetMaskInput = subnetMaskInput;
      this.titleText = titleText;
      this.calculateButton = calculateButton;
      this.resultInput = resultInput;
      this.logoImage = logoImage;
      this.formRow = formRow;
   }

}
