/*
 * Abstract base binding that keeps a layout's single image view as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import U.d_2;

public abstract class ImageBinding extends d_2 {
   public final ImageView image;

   public ImageBinding(View view, ImageView image) {
      super(0, view, (Object)null);
      this.image = image;
   }
}
