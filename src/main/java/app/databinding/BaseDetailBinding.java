/*
 * Abstract base holding a detail layout's root ConstraintLayout and its title and subtitle text
 * views, which DetailItemBinding extends. The constructor hands the root view to BindingRef and
 * stores the three views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRef;

public abstract class BaseDetailBinding extends BindingRef {
   public final ConstraintLayout rootLayout;
   public final TextView titleText;
   public final TextView subtitleText;

   public BaseDetailBinding(View view, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
      super(0, view, null);
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
