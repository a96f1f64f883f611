/*
 * Abstract base for a selectable row that stores a Lottie animation view, an image, a Material
 * button and left and right linear layouts, plus a mutable selected flag. SelectableItemBinding
 * extends it and reads selected in executeBindings to choose the row's background color and icon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import binding.BindingRef;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class BaseSelectableBinding extends BindingRef {
   public boolean selected;
   public final LottieAnimationView animationView;
   public final ImageView iconView;
   public final MaterialButton actionButton;
   public final LinearLayout leftLayout;
   public final LinearLayout rightLayout;

   public BaseSelectableBinding(View view, LottieAnimationView animationView, ImageView iconView, MaterialButton actionButton, LinearLayout leftLayout, LinearLayout rightLayout) {
      super(0, view, null);
      this.animationView = animationView;
      this.iconView = iconView;
      this.actionButton = actionButton;
      this.leftLayout = leftLayout;
      this.rightLayout = rightLayout;
   }
}
