/*
 * Abstract base binding holding a title TextView, a ConstraintLayout container and a RatingBar as
 * final fields. ReviewBinding fills them from its slots 6, 1 and 5.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import U.d_2;

public abstract class RatingBinding extends d_2 {
   public final ConstraintLayout container;
   public final RatingBar ratingBar;
   public final TextView title;

   public RatingBinding(View view, TextView title, ConstraintLayout container, RatingBar ratingBar) {
      super(0, view, (Object)null);
      this.title = title;
      this.container = container;
      this.ratingBar = ratingBar;
   }
}
