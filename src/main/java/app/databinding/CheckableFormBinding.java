/*
 * Declares the views a checkable form layout exposes, as final fields set once by the constructor.
 * It also holds a mutable checked flag that CheckableFormBindingImpl reads when it picks a
 * background colour.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import binding.BindingRef;

public abstract class CheckableFormBinding extends BindingRef {
   /**
    * Plain field with no locking. setChecked in the subclass assigns it and then flags the change,
    * so writing it directly skips the rebind.
    */
   public boolean checked;
   public final AppCompatImageView backButton;
   public final AppCompatImageView closeButton;
   public final RecyclerView primaryList;
   public final RecyclerView secondaryList;
   public final LinearLayout actionBar;
   public final TextInputEditText inputField;
   public final TextView titleLabel;
   public final ImageView iconImage;

   public CheckableFormBinding(View _root, AppCompatImageView backButton, AppCompatImageView closeButton, RecyclerView primaryList, RecyclerView secondaryList, LinearLayout actionBar, TextInputEditText inputField, TextView titleLabel, ImageView iconImage) {
      // Passes a local field count of 0 and a null binding component to BindingRef.
      super(0, _root, null);
      this.backButton = backButton;
      this.closeButton = closeButton;
      this.primaryList = primaryList;
      this.secondaryList = secondaryList;
      this.actionBar = actionBar;
      this.inputField = inputField;
      this.titleLabel = titleLabel;
      this.iconImage = iconImage;
   }

   /**
    * The shown implementation stores the flag, sets dirty bit 1 and requests a rebind.
    */
   public abstract void setChecked(boolean checked);
}
