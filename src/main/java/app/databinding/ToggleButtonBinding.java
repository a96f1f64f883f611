/*
 * Binds an inflated layout's views and sets three backgrounds chosen by the base binding's enabled
 * flag. The public constructor takes a 14-slot array from d_2.d0 and hands 13 slots to the base.
 * It then clears the tags of firstView, secondView and thirdView and sets dirtyFlags to 2. Y takes
 * and clears the mask under the lock and reads enabled once. It then resolves a drawable for each
 * of the three views from that view's own context and sets them. b0 reports whether a nonzero mask
 * is waiting.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import U.d_2;

public final class ToggleButtonBinding extends FragmentCoinPremiumBinding {
   // Layout view ids mapped to their slot in the bindings array
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131362841, 4);
      viewIdMap.put(2131363053, 5);
      viewIdMap.put(2131363103, 6);
      viewIdMap.put(2131362083, 7);
      viewIdMap.put(2131363051, 8);
      viewIdMap.put(2131363101, 9);
      viewIdMap.put(2131363052, 10);
      viewIdMap.put(2131363102, 11);
      viewIdMap.put(2131362089, 12);
      viewIdMap.put(2131362070, 13);
   }

   public ToggleButtonBinding(View view) {
      // Slots 0 to 13. viewIdMap fills 4 to 13 with 10 entries, so the root and the three
      // ConstraintLayouts in slots 1 to 3 have none.
      this(view, d_2.d0(view, 14, viewIdMap));
   }

   private ToggleButtonBinding(View view, Object[] bindings) {
      super(view, (ImageView)bindings[13], (FrameLayout)bindings[7], (MaterialButton)bindings[12], (ConstraintLayout)bindings[1], (ScrollView)bindings[4], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[3], (TextView)bindings[8], (TextView)bindings[10], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[11], (TextView)bindings[6]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.firstView.setTag((Object)null);
      this.secondView.setTag((Object)null);
      this.thirdView.setTag((Object)null);
      this.f0(view);
      synchronized(this) {
         // 2 passes the 3 test in Y, so the first Y run that reads this mask sets the three
         // backgrounds.
         this.dirtyFlags = 2L;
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

      boolean enabled = this.enabled;
      Drawable thirdDrawable = null;
      Drawable firstDrawable = null;
      Drawable secondDrawable = null;
      if ((3L & flags) != 0L) {
         if ((flags & 3L) != 0L) {
            if (enabled) {
               flags |= 168L;
            } else {
               flags |= 84L;
            }
         }

         // firstView and thirdView share one pair, 2131231987 when enabled and 2131231988
         // otherwise; secondView uses 2131231985 or 2131231986.
         if (enabled) {
            firstDrawable = AppCompatResources.getDrawable(this.firstView.getContext(), 2131231987);
         } else {
            firstDrawable = AppCompatResources.getDrawable(this.firstView.getContext(), 2131231988);
         }

         int secondDrawableId;
         if (enabled) {
            secondDrawableId = 2131231985;
         } else {
            secondDrawableId = 2131231986;
         }

         secondDrawable = AppCompatResources.getDrawable(this.secondView.getContext(), secondDrawableId);
         if (enabled) {
            thirdDrawable = AppCompatResources.getDrawable(this.thirdView.getContext(), 2131231987);
         } else {
            thirdDrawable = AppCompatResources.getDrawable(this.thirdView.getContext(), 2131231988);
         }
      }

      // This matches the test above because the ORed masks leave the two low bits unchanged, so
      // each background is set exactly when it was resolved.
      if ((3L & flags) != 0L) {
         this.firstView.setBackground(firstDrawable);
         this.secondView.setBackground(secondDrawable);
         this.thirdView.setBackground(thirdDrawable);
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
