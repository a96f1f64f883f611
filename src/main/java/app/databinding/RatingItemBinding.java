/*
 * Binds a ten-slot layout that has no bound expressions, so a binding pass only clears its flags.
 * A static id map places nine views in slots 1 to 9, and slot 0 is the root frame. Slot 6 becomes
 * the container held by the base class; the other mapped views are cast, which checks their types,
 * but are not stored. The constructor clears the root tag, marks bit 1 dirty and requests a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import binding.BindingRef;

public final class RatingItemBinding extends ViewGroupBinding2 {
   /**
    * Maps view ids to slot numbers in the array that mapBindings fills; the slots must match the
    * casts in the private constructor.
    */
   public static final SparseIntArray viewIndexMap;
   public long pendingFlags = -1L;
   public final FrameLayout root;

   static {
      SparseIntArray indexMap = new SparseIntArray();
      viewIndexMap = indexMap;
      indexMap.put(2131362186, 1);
      indexMap.put(2131362039, 2);
      indexMap.put(2131363088, 3);
      indexMap.put(2131363084, 4);
      indexMap.put(2131362776, 5);
      indexMap.put(2131361952, 6);
      indexMap.put(2131363149, 7);
      indexMap.put(2131362044, 8);
      indexMap.put(2131362057, 9);
   }

   public RatingItemBinding(View view) {
      this(view, BindingRef.mapBindings(view, 10, viewIndexMap));
   }

   private RatingItemBinding(View view, Object[] bindings) {
      super(view, (FrameLayout) bindings[6]);
      ImageView image = (ImageView) bindings[2];
      MaterialButton button = (MaterialButton) bindings[8];
      TextView label = (TextView) bindings[9];
      ConstraintLayout content = (ConstraintLayout) bindings[1];
      RatingBar ratingBar = (RatingBar) bindings[5];
      TextView subtitle = (TextView) bindings[4];
      TextView title = (TextView) bindings[3];
      MaterialTextView message = (MaterialTextView) bindings[7];
      this.root = (FrameLayout) bindings[0];
      this.root.setTag(null);
      setRootTag(view);
      synchronized (this) {
         this.pendingFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Stays true from construction until the first pass; nothing in this class sets the flags
         // again afterwards.
         if (this.pendingFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.pendingFlags = 0L;
      }

   }
}
