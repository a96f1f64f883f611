/*
 * Abstract base that holds seven views of a scrollable content layout, plus an active flag that a
 * concrete binding reads during its binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRef;

public abstract class ScrollContentBinding extends BindingRef {
   public static final int revision = 0;
   public final ConstraintLayout contentLayout;
   public final FrameLayout frame;
   public final ImageView iconView;
   public final ScrollView scrollView;
   public final TextView subtitleText;
   public final TextView titleText;
   /**
    * A plain field: assigning it schedules nothing, so a subclass pass sees a new value only once
    * a pass is requested.
    */
   public boolean active;
   public final TextView captionText;

   public ScrollContentBinding(View view, FrameLayout frame, TextView titleText, TextView subtitleText, ImageView iconView, ConstraintLayout contentLayout, ScrollView scrollView, TextView captionText) {
      super(0, view, null);
      this.frame = frame;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.iconView = iconView;
      this.contentLayout = contentLayout;
      this.scrollView = scrollView;
      this.captionText = captionText;
   }
}
