/*
 * Carries a view-id table and dirty-flag bookkeeping for ImageConstraintRecyclerBinding without
 * binding any values. executeBindings only clears mDirtyFlags, and markDirty sets it to 1 and
 * requests a rebind. Its constructor takes views that are already resolved and passes them
 * straight to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageConstraintRecyclerBindingImpl extends ImageConstraintRecyclerBinding {
   /**
    * Maps view ids to slots 1 through 5; viewsWithIds exposes the same array object under a second
    * name.
    */
   public static final SparseIntArray idMap;
   /**
    * Starts at 0, unlike the sibling bindings, so hasPendingBindings reports false until markDirty
    * is called.
    */
   public long mDirtyFlags;

   static {
      idMap = new SparseIntArray();
      idMap.put(2131362038, 1);
      idMap.put(2131363150, 2);
      idMap.put(2131363144, 3);
      idMap.put(2131363084, 4);
      idMap.put(2131362970, 5);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public final void markDirty() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public ImageConstraintRecyclerBindingImpl(View _root, AppCompatImageView iconView, ConstraintLayout rootLayout, RecyclerView itemList) {
      super(_root, iconView, rootLayout, itemList);
   }
    public static final SparseIntArray viewsWithIds = idMap; // the name DataBinderMapperImpl reads
}
