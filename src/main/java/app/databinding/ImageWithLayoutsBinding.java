/*
 * Abstract base binding holding an AppCompatImageView icon and two ConstraintLayouts as final
 * fields. CardImageBinding passes them in from its slots 2, 3 and 4.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import U.d_2;

public abstract class ImageWithLayoutsBinding extends d_2 {
   public final AppCompatImageView icon;
   public final ConstraintLayout leftContainer;
   public final ConstraintLayout rightContainer;

   public ImageWithLayoutsBinding(View view, AppCompatImageView icon, ConstraintLayout leftContainer, ConstraintLayout rightContainer) {
      super(0, view, (Object)null);
      this.icon = icon;
      this.leftContainer = leftContainer;
      this.rightContainer = rightContainer;
   }
}
