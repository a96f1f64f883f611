/*
 * Takes an eight-slot array from d_2.d0 and hands the icon and the two ConstraintLayouts in slots
 * 2 to 4 to the base binding. Nothing here sets view content: Y only clears dirtyFlags, and b0
 * reports true from construction until that first clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import U.d_2;

public final class CardImageBinding extends ImageWithLayoutsBinding {
   // Layout view ids mapped to their slot in the bindings array
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131363003, 1);
      viewIdMap.put(2131361992, 2);
      viewIdMap.put(2131362491, 3);
      viewIdMap.put(2131362494, 4);
      viewIdMap.put(2131363098, 5);
      viewIdMap.put(2131363157, 6);
      viewIdMap.put(2131362411, 7);
   }

   public CardImageBinding(View view) {
      // Eight slots, 0 to 7. viewIdMap fills 1 to 7, leaving the root in slot 0 without an entry.
      this(view, d_2.d0(view, 8, viewIdMap));
   }

   private CardImageBinding(View view, Object[] bindings) {
      super(view, (AppCompatImageView)bindings[2], (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[4]);
      // Views of the layout that the base binding does not keep
      ImageView imageView = (ImageView)bindings[7];
      ConstraintLayout headerLayout = (ConstraintLayout)bindings[1];
      TextView titleText = (TextView)bindings[5];
      TextView subtitleText = (TextView)bindings[6];
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.f0(view);
      synchronized(this) {
         // Mask 1 keeps b0 true until Y runs, even though Y has no views to update.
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
