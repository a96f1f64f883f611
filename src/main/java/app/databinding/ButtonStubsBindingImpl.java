/*
 * Wires a layout's views to the fields of ButtonStubBinding and keeps the root ConstraintLayout's
 * background in step with the checked flag. The public constructor maps the view tree once into an
 * array indexed by viewIdMap. The private constructor casts entries out of that array, wraps the
 * two ViewStubs in holders that point back to this binding, and marks everything dirty.
 * executeBindings then takes and clears the dirty bits under the lock, picks one of two colour
 * resources from checked, and forwards the pass to whichever stub bindings exist.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import binding.BindingRef;
import widget.ViewStubHolder;

public final class ButtonStubsBindingImpl extends ButtonStubBinding {
   /**
    * Maps view resource ids to slots in the array that mapBindings returns. Slot 0 is absent from
    * the map and is read below as rootContainer, and slots 18 and 19 hold the two ViewStubs.
    */
   public static final SparseIntArray viewIdMap;
   /**
    * Pending-change bits, guarded by this. Bits 1 and 2 (mask 3) both trigger the background
    * update, and the constructor replaces the initial all-ones value with 2 through markDirty.
    */
   public long dirtyBits = -1L;
   public final ConstraintLayout rootContainer;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131362524, 1);
      viewIdMap.put(2131362520, 2);
      viewIdMap.put(2131362855, 3);
      viewIdMap.put(2131362846, 4);
      viewIdMap.put(2131363194, 5);
      viewIdMap.put(2131362078, 6);
      viewIdMap.put(2131362077, 7);
      viewIdMap.put(2131363081, 8);
      viewIdMap.put(2131362091, 9);
      viewIdMap.put(2131362432, 10);
      viewIdMap.put(2131363060, 11);
      viewIdMap.put(2131363059, 12);
      viewIdMap.put(2131362086, 13);
      viewIdMap.put(2131363112, 14);
      viewIdMap.put(2131362409, 15);
      viewIdMap.put(2131363148, 16);
      viewIdMap.put(2131362063, 17);
      viewIdMap.put(2131363182, 18);
      viewIdMap.put(2131363183, 19);
   }

   public ButtonStubsBindingImpl(View _root) {
      // 20 is one more than the highest slot in viewIdMap, so the array holds indices 0 through 19
      // as read by the private constructor.
      this(_root, BindingRef.mapBindings(_root, 20, viewIdMap));
   }

   // Takes the views mapped once from the layout so they can be handed to the super constructor.
   private ButtonStubsBindingImpl(View _root, Object[] views) {
      // Argument order must match ButtonStubBinding's constructor; views[18] and views[19] are
      // each wrapped in a new ViewStubHolder rather than passed directly.
      super(_root, (TextView)views[17], (MaterialButton)views[7], (MaterialButton)views[13], (ConstraintLayout)views[9], (LottieAnimationView)views[15], (LinearLayout)views[3], (TextView)views[12], (TextView)views[11], new ViewStubHolder((ViewStub)views[18]), new ViewStubHolder((ViewStub)views[19]));
      ConstraintLayout buttonLayout = (ConstraintLayout)views[6];
      ConstraintLayout innerLayout = (ConstraintLayout)views[2];
      ConstraintLayout outerLayout = (ConstraintLayout)views[1];
      ImageView imageView = (ImageView)views[10];
      TextView label = (TextView)views[4];
      TextView captionText = (TextView)views[8];
      TextView subtitleText = (TextView)views[14];
      TextView footerText = (TextView)views[16];
      AppCompatImageView iconView = (AppCompatImageView)views[5];
      this.rootContainer = (ConstraintLayout)views[0];
      this.rootContainer.setTag((Object)null);
      // Gives each stub holder this binding as its owner before the first rebind is requested.
      this.firstStub.containingBinding = this;
      this.secondStub.containingBinding = this;
      this.setRootTag(_root);
      // Sets dirtyBits to 2 and requests a rebind, so the first executeBindings applies a
      // background even though checked was never assigned here.
      this.markDirty();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copying and zeroing the bits in one locked step means a change flagged during the pass
         // sets a fresh bit that is kept for the next pass rather than wiped.
         dirtyFlags = this.dirtyBits;
         this.dirtyBits = 0L;
      }

      boolean isChecked = this.checked;
      long result = dirtyFlags & 3L;
      long backgroundColor = 0L;
      if (result != 0L) {
         if ((dirtyFlags & 3L) != 0L) {
            if (isChecked) {
               // These bits go only into the local copy, recording which colour branch applies: 8
               // when checked, 4 when not.
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         // Example: right after markDirty, dirtyFlags is 2 and 2 & 3 is non-zero, so with checked
         // still false the second colour resource is resolved via rootContainer.
         if (isChecked) {
            result = BindingRef.getColorFromResource(2131099746, this.rootContainer);
         } else {
            result = BindingRef.getColorFromResource(2131100494, this.rootContainer);
         }

         backgroundColor = result;
      }

      if ((dirtyFlags & 3L) != 0L) {
         // The long holds a colour produced as an int, so casting back to int keeps its value.
         this.rootContainer.setBackground(new ColorDrawable((int)backgroundColor));
      }

      // A stub holder's binding is null until it has one and is then skipped; otherwise the pass
      // is forwarded to it after this layout's own background update.
      BindingRef stubBinding = (BindingRef)this.firstStub.binding;
      if (stubBinding != null) {
         stubBinding.executePendingBindings();
      }

      stubBinding = (BindingRef)this.secondStub.binding;
      if (stubBinding != null) {
         stubBinding.executePendingBindings();
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyBits != 0L;
      }
   }

   /**
    * Overwrites rather than ORs, so any other pending bits are dropped, then asks for a rebind
    * outside the lock.
    */
   public final void markDirty() {
      synchronized(this) {
         this.dirtyBits = 2L;
      }

      this.requestRebind();
   }
}
