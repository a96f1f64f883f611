/*
 * Keeps a static table of six layout view ids and a dirtyFlags mask, but no views. The mask starts
 * at 0, as the constructor leaves it unset. markDirty stores 1 and calls e0, b0 reports the mask
 * as pending, and Y clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public final class ViewIdsBinding extends ViewGroupBinding2 {
   // Layout view ids mapped to their slot in the bindings array
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131362458, 1);
      viewIdMap.put(2131362021, 2);
      viewIdMap.put(2131363085, 3);
      viewIdMap.put(2131363086, 4);
      viewIdMap.put(2131363087, 5);
      viewIdMap.put(2131362048, 6);
   }

   public ViewIdsBinding(View view, ViewGroup group) {
      super(view, group);
   }

   @Override
   public final void Y() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean b0() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   public final void markDirty() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.e0();
   }
    /**
     * Static initializers run in source order, so viewIdMap already holds its six entries here and
     * both names refer to one map.
     */
    public static final SparseIntArray viewsWithIds = viewIdMap; // the name DataBinderMapperImpl reads
}
