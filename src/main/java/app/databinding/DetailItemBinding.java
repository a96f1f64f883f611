/*
 * Concrete binding for the detail layout: the caller passes in views it has found, and the
 * constructor forwards them to BaseDetailBinding. viewsWithIds pairs four view ids with slots 1 to
 * 4. hasPendingBindings is true while dirtyFlags is nonzero, and executeBindings binds no values
 * and only resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailItemBinding extends BaseDetailBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewsWithIds.put(2131362462, 1);
      viewsWithIds.put(2131363073, 2);
      viewsWithIds.put(2131363072, 3);
      viewsWithIds.put(2131362465, 4);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   public DetailItemBinding(View view, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
      super(view, rootLayout, titleText, subtitleText);
      // Marks the root as this binding's, as data binding's attach listener looks it up there.
      f0(view);
   }
}
