/*
 * Abstract base binding holding a layout's image view and its ConstraintLayout container as final
 * fields, both fixed once a subclass constructor hands them over.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import U.d_2;

public abstract class ImageLayoutBinding extends d_2 {
   public final ConstraintLayout container;
   public final ImageView image;

   public ImageLayoutBinding(View view, ImageView image, ConstraintLayout container) {
      super(0, view, (Object)null);
      this.image = image;
      this.container = container;
   }
}
