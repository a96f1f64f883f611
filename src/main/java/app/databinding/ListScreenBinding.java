package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List screen binding without bound expressions.
 */
public final class ListScreenBinding extends BaseListenerBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Zero at start, so nothing is pending until invalidateAll runs.
    */
   public long dirtyFlags;

   static {
      viewsWithIds.put(2131363089, 1);
      viewsWithIds.put(2131362040, 2);
      viewsWithIds.put(2131362472, 3);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // A rebind only resets the flags here.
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

   /**
    * Sets the single dirty bit and requests a rebind, which clears it.
    */
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1L;
      }
      requestRebind();
   }

   public ListScreenBinding(View view, TextView titleText, RecyclerView listView, ConstraintLayout rootLayout) {
      super(view, titleText, listView, rootLayout);
   }
}
