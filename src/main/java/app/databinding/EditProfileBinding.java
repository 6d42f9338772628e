package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Profile form references. The three EditText fields are fixed for the life of the binding.
 */
public final class EditProfileBinding {
   public final RelativeLayout root;

   public final ImageView coverImage;

   public final EditText nameInput;

   public final EditText emailInput;

   public final TextView labelText;

   public final ImageView iconFirst;

   public final EditText phoneInput;

   public final ImageView iconSecond;

   public final RelativeLayout formRow;

   /**
    * Several parameters share a type. Swapping two ImageViews or two EditTexts still compiles but
    * binds the wrong view.
    */
   public EditProfileBinding(@NonNull final RelativeLayout root,
       @NonNull final ImageView coverImage, @NonNull final EditText nameInput,
       @NonNull final EditText emailInput, @NonNull final TextView labelText,
       @NonNull final ImageView iconFirst, @NonNull final EditText phoneInput,
       @NonNull final ImageView iconSecond, @NonNull final LinearLayout inputContainer,
       @NonNull final RelativeLayout formRow, @NonNull final TextView labelSecond) {
      this.root = root;
      this.coverImage = coverImage;
      this.nameInput = nameInput;
      this.emailInput = emailInput;
      this.labelText = labelText;
      this.iconFirst = iconFirst;
      this.phoneInput = phoneInput;
      this.iconSecond = iconSecond;
      this.formRow = formRow;
   }

}
