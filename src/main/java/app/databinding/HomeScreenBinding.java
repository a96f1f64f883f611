/*
 * Concrete binding for the home screen that finds its own views. The public constructor asks
 * BindingRef.mapBindings for a 30-slot array built from the root and viewsWithIds, and the private
 * constructor casts chosen slots into BaseHomeBinding's fields. It then marks itself dirty and
 * requests a rebind; executeBindings only clears the flags, because no values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRef;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class HomeScreenBinding extends BaseHomeBinding {
   /**
    * Pairs each view id with its slot in the bindings array, slots 1 through 29. Slot 0 has no
    * entry and is read as the root ConstraintLayout.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(2131362523, 1);
      viewsWithIds.put(2131362855, 2);
      viewsWithIds.put(2131362410, 3);
      viewsWithIds.put(2131363028, 4);
      viewsWithIds.put(2131362874, 5);
      viewsWithIds.put(2131362845, 6);
      viewsWithIds.put(2131362087, 7);
      viewsWithIds.put(2131362409, 8);
      viewsWithIds.put(2131363121, 9);
      viewsWithIds.put(2131362414, 10);
      viewsWithIds.put(2131363033, 11);
      viewsWithIds.put(2131363027, 12);
      viewsWithIds.put(2131363029, 13);
      viewsWithIds.put(2131361952, 14);
      viewsWithIds.put(2131362770, 15);
      viewsWithIds.put(2131362740, 16);
      viewsWithIds.put(2131363122, 17);
      viewsWithIds.put(2131362065, 18);
      viewsWithIds.put(2131362792, 19);
      viewsWithIds.put(2131362795, 20);
      viewsWithIds.put(2131362793, 21);
      viewsWithIds.put(2131362788, 22);
      viewsWithIds.put(2131362794, 23);
      viewsWithIds.put(2131362789, 24);
      viewsWithIds.put(2131362790, 25);
      viewsWithIds.put(2131362796, 26);
      viewsWithIds.put(2131362791, 27);
      viewsWithIds.put(2131362896, 28);
      viewsWithIds.put(2131362512, 29);
   }

   public HomeScreenBinding(View view) {
      // Slots in use run from 0 to 29, so the size 30 must not drop below that.
      this(view, BindingRef.mapBindings(view, 30, viewsWithIds));
   }

   private HomeScreenBinding(View view, Object[] bindings) {
      // Each cast must match the type of the view at that slot in the layout; a mismatch throws
      // ClassCastException while the screen is being bound.
      super(view, (FrameLayout)bindings[14], (MaterialButton)bindings[18], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[29], (NestedScrollView)bindings[1], (LottieAnimationView)bindings[16], (ConstraintLayout)bindings[15], (ConstraintLayout)bindings[22], (RecyclerView)bindings[24], (RecyclerView)bindings[27], (ConstraintLayout)bindings[19], (RecyclerView)bindings[21], (FrameLayout)bindings[23], (FrameLayout)bindings[20], (FrameLayout)bindings[26], (ImageView)bindings[6], (ImageView)bindings[5], (FrameLayout)bindings[28], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[11]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      setRootTag(view);
      synchronized (this) {
         // Setting 2 before requestRebind keeps hasPendingBindings true until the scheduled
         // executeBindings resets dirtyFlags to 0.
         dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }
}
