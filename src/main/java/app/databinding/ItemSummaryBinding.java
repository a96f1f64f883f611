/*
 * Concrete binding for the item summary layout, built from views passed in by the caller and
 * forwarded to BaseItemBinding. viewsWithIds pairs three view ids with slots 1 to 3, the same
 * pairs as the first three in DetailItemBinding. hasPendingBindings is true only while dirtyFlags
 * is nonzero, and executeBindings binds nothing, only resetting it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSummaryBinding extends BaseItemBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewsWithIds.put(2131362462, 1);
      viewsWithIds.put(2131363073, 2);
      viewsWithIds.put(2131363072, 3);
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

   public ItemSummaryBinding(View view, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
      super(view, rootLayout, titleText, subtitleText);
      // Marks the root as this binding's, as data binding's attach listener looks it up there.
      f0(view);
   }
}
