/*
 * Abstract base holding an item layout's root ConstraintLayout and its title and subtitle text
 * views in final fields; ItemSummaryBinding extends it and passes in views it has already found.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRef;

public abstract class BaseItemBinding extends BindingRef {
   public final ConstraintLayout rootLayout;
   public final TextView titleText;
   public final TextView subtitleText;

   public BaseItemBinding(View view, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
      super(0, view, null);
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
