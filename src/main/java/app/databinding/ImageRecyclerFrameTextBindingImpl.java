/*
 * Resolves the layout's views once through viewIdMap, passes four of them to
 * ImageRecyclerFrameTextBinding, and flags a single pending bit so that one rebind is requested at
 * construction. There are no variables to apply, so executeBindings only clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRef;

public final class ImageRecyclerFrameTextBindingImpl extends ImageRecyclerFrameTextBinding {
   public static final SparseIntArray viewIdMap;
   /**
    * Starts at -1 and is replaced by 1 in the constructor. After the first executeBindings it
    * stays 0, since nothing else here sets it.
    */
   public long dirtyBits = -1L;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131363057, 1);
      viewIdMap.put(2131362464, 2);
      viewIdMap.put(2131362802, 3);
      viewIdMap.put(2131362896, 4);
      viewIdMap.put(2131362730, 5);
      viewIdMap.put(2131363095, 6);
   }

   public ImageRecyclerFrameTextBindingImpl(View _root) {
      // 7 covers slots 0 through 6. Slot 0 is absent from viewIdMap; it is cast to
      // ConstraintLayout and has its tag cleared below.
      this(_root, BindingRef.mapBindings(_root, 7, viewIdMap));
   }

   // Takes the views mapped once from the layout so they can be handed to the super constructor.
   private ImageRecyclerFrameTextBindingImpl(View _root, Object[] views) {
      // Argument order follows the superclass: views[2] is the image, views[3] the list, views[4]
      // the frame and views[1] the title.
      super(_root, (ImageView)views[2], (RecyclerView)views[3], (FrameLayout)views[4], (TextView)views[1]);
      ProgressBar progressBar = (ProgressBar)views[5];
      TextView statusText = (TextView)views[6];
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.setRootTag(_root);
      synchronized(this) {
         this.dirtyBits = 1L;
      }

      this.requestRebind();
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
}
