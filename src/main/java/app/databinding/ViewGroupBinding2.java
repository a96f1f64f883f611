/*
 * Abstract binding base storing one container view supplied by a subclass, such as
 * RatingItemBinding's slot 6 frame.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import binding.BindingRef;

public abstract class ViewGroupBinding2 extends BindingRef {
   public final ViewGroup container;

   public ViewGroupBinding2(View view, ViewGroup container) {
      super(0, view, null);
      this.container = container;
   }
}
