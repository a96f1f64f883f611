/*
 * Takes a seven-slot array from d_2.d0, passes the title, container and rating bar to the base,
 * and keeps the root FrameLayout from slot 0 as its own field. Y sets no view content and only
 * clears dirtyFlags; b0 reports true until then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import U.d_2;

public final class ReviewBinding extends RatingBinding {
   // Layout view ids mapped to their slot in the bindings array
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;
   public final FrameLayout frame;

   static {
      viewIdMap.put(2131362188, 1);
      viewIdMap.put(2131362379, 2);
      viewIdMap.put(2131363152, 3);
      viewIdMap.put(2131363088, 4);
      viewIdMap.put(2131362776, 5);
      viewIdMap.put(2131362056, 6);
   }

   public ReviewBinding(View view) {
      // Seven slots, 0 to 6. viewIdMap fills 1 to 6, so the root frame in slot 0 has no entry.
      this(view, d_2.d0(view, 7, viewIdMap));
   }

   private ReviewBinding(View view, Object[] bindings) {
      super(view, (TextView)bindings[6], (ConstraintLayout)bindings[1], (RatingBar)bindings[5]);
      // Views of the layout that the base binding does not keep
      Guideline guideline = (Guideline)bindings[2];
      TextView firstText = (TextView)bindings[4];
      TextView secondText = (TextView)bindings[3];
      this.dirtyFlags = -1L;
      // Slot 0 is the root, stored so it stays reachable after construction, unlike the local
      // views above.
      this.frame = (FrameLayout)bindings[0];
      this.frame.setTag((Object)null);
      this.f0(view);
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.e0();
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
}
