/*
 * Binds an inflated layout's views and sets one image drawable. The public constructor takes a
 * 14-slot array from d_2.d0, and the image in slot 1 goes to the base. A dirtyFlags mask of 1, set
 * at the end of construction, makes the next Y load the drawable from the image's own context and
 * apply it. Unlike the bindings that test a two-bit mask, Y here tests only the lowest bit, and b0
 * stays true until Y clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import U.d_2;

public final class ListBinding extends ImageBinding {
   // Layout view ids mapped to their slot in the bindings array
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131362038, 2);
      viewIdMap.put(2131362676, 3);
      viewIdMap.put(2131363117, 4);
      viewIdMap.put(2131363116, 5);
      viewIdMap.put(2131362290, 6);
      viewIdMap.put(2131362147, 7);
      viewIdMap.put(2131362756, 8);
      viewIdMap.put(2131363065, 9);
      viewIdMap.put(2131362983, 10);
      viewIdMap.put(2131362029, 11);
      viewIdMap.put(2131362063, 12);
      viewIdMap.put(2131362386, 13);
   }

   public ListBinding(View view) {
      // Slots 0 to 13. viewIdMap fills 2 to 13 with 12 entries, so the root in slot 0 and the
      // image in slot 1 have none.
      this(view, d_2.d0(view, 14, viewIdMap));
   }

   private ListBinding(View view, Object[] bindings) {
      super(view, (ImageView)bindings[1]);
      // Views of the layout that the base binding does not keep
      ImageView backImage = (ImageView)bindings[2];
      TextView firstLabel = (TextView)bindings[11];
      TextView secondLabel = (TextView)bindings[12];
      RelativeLayout headerLayout = (RelativeLayout)bindings[7];
      RecyclerView firstList = (RecyclerView)bindings[6];
      Guideline guideline = (Guideline)bindings[13];
      NestedScrollView scrollView = (NestedScrollView)bindings[3];
      RecyclerView secondList = (RecyclerView)bindings[8];
      TextView firstText = (TextView)bindings[10];
      TextView secondText = (TextView)bindings[9];
      TextView titleText = (TextView)bindings[5];
      ImageView titleImage = (ImageView)bindings[4];
      this.dirtyFlags = -1L;
      this.image.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.f0(view);
      synchronized(this) {
         // Bit 1 is the one Y tests, so this mask leads the first Y run to set the drawable.
         this.dirtyFlags = 1L;
      }

      this.e0();
   }

   @Override
   public final void Y() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // A mask without bit 1, such as 2, is cleared above without touching the image.
      if ((flags & 1L) != 0L) {
         ImageView image = this.image;
         image.setImageDrawable(AppCompatResources.getDrawable(image.getContext(), 2131231956));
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
