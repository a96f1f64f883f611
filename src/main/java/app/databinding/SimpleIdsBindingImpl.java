/*
 * Provides a view-id table and dirty-flag bookkeeping on top of ViewIdBinding, with nothing to
 * bind. executeBindings only clears dirtyBits, and markDirty sets it to 1 and requests a rebind.
 * The constructor passes its three arguments to the superclass unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleIdsBindingImpl extends ViewIdBinding {
   public static final SparseIntArray viewIdMap;
   /**
    * Defaults to 0, so no pass is pending until markDirty runs.
    */
   public long dirtyBits;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131361993, 1);
      viewIdMap.put(2131363058, 2);
      viewIdMap.put(2131362885, 3);
      viewIdMap.put(2131362911, 4);
      viewIdMap.put(2131362812, 5);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyBits = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyBits != 0L;
      }
   }

   public final void markDirty() {
      synchronized(this) {
         this.dirtyBits = 1L;
      }

      this.requestRebind();
   }

   public SimpleIdsBindingImpl(int _localFieldCount, View _root, Object _bindingComponent) {
      super(_localFieldCount, _root, _bindingComponent);
   }
    /**
     * Refers to the same SparseIntArray instance as viewIdMap, so both names see the same five
     * entries.
     */
    public static final SparseIntArray viewsWithIds = viewIdMap; // the name DataBinderMapperImpl reads
}
