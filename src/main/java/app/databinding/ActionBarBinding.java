/*
 * Concrete binding for a layout with an action button, a content layout and a title text, built
 * from views the caller has already found. dirtyFlags tracks pending work: invalidateAll sets it
 * to 1 and requests a rebind, hasPendingBindings reports true while it is nonzero, and
 * executeBindings binds no view values and only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class ActionBarBinding extends BaseActionBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewsWithIds.put(2131363084, 1);
      viewsWithIds.put(2131363064, 2);
      viewsWithIds.put(2131362046, 3);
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

   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1L;
      }
      requestRebind();
   }

   public ActionBarBinding(View view, AppCompatButton actionButton, LinearLayout contentLayout, TextView titleText) {
      super(view, actionButton, contentLayout, titleText);
   }
}
