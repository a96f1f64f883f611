/*
 * Concrete binding that finds its own views: mapBindings fills a 6-slot array from the root and
 * viewsWithIds, and the private constructor passes slots 4, 5 and 2 to BaseListBinding as title,
 * subtitle and list. It then marks itself dirty and requests a rebind, which executeBindings
 * answers by clearing the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRef;

public final class ListHeaderBinding extends BaseListBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(2131363039, 1);
      viewsWithIds.put(2131362803, 2);
      viewsWithIds.put(2131362910, 3);
      viewsWithIds.put(2131362037, 4);
      viewsWithIds.put(2131362041, 5);
   }

   public ListHeaderBinding(View view) {
      this(view, BindingRef.mapBindings(view, 6, viewsWithIds));
   }

   private ListHeaderBinding(View view, Object[] bindings) {
      super(view, (TextView)bindings[4], (TextView)bindings[5], (RecyclerView)bindings[2]);
      ((LinearLayout)bindings[0]).setTag(null);
      setRootTag(view);
      synchronized (this) {
         dirtyFlags = 1L;
      }
      requestRebind();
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
}
