/*
 * Supplies ViewIdBinding with a table of seven view ids and minimal dirty tracking. dirtyBits is 1
 * only between markDirty and the next executeBindings, which clears it without touching any view.
 * Constructor arguments go to the superclass as given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleListBindingImpl extends ViewIdBinding {
   public static final SparseIntArray viewIdMap;
   /**
    * Defaults to 0, so hasPendingBindings is false until markDirty runs.
    */
   public long dirtyBits;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131361976, 1);
      viewIdMap.put(2131363004, 2);
      viewIdMap.put(2131362846, 3);
      viewIdMap.put(2131363194, 4);
      viewIdMap.put(2131362126, 5);
      viewIdMap.put(2131362804, 6);
      viewIdMap.put(2131363096, 7);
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

   public SimpleListBindingImpl(int _localFieldCount, View _root, Object _bindingComponent) {
      super(_localFieldCount, _root, _bindingComponent);
   }
    /**
     * Refers to the same SparseIntArray instance as viewIdMap, so either name sees the same
     * entries.
     */
    public static final SparseIntArray viewsWithIds = viewIdMap; // the name DataBinderMapperImpl reads
}
