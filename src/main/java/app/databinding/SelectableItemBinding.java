/*
 * Binding for a selectable row that finds its own views and turns the inherited selected flag into
 * a background color and an icon. mapBindings fills an 8-slot array: slots 2 to 7 come from
 * viewsWithIds and go to the base class, while slots 0 and 1 become the root layout and selection
 * icon held here.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRef;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class SelectableItemBinding extends BaseSelectableBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;
   public final ImageView selectionIcon;

   static {
      viewsWithIds.put(2131361992, 2);
      viewsWithIds.put(2131361969, 3);
      viewsWithIds.put(2131362485, 4);
      viewsWithIds.put(2131363148, 5);
      viewsWithIds.put(2131362490, 6);
      viewsWithIds.put(2131362094, 7);
   }

   public SelectableItemBinding(View view) {
      this(view, BindingRef.mapBindings(view, 8, viewsWithIds));
   }

   private SelectableItemBinding(View view, Object[] bindings) {
      super(view, (LottieAnimationView)bindings[3], (ImageView)bindings[2], (MaterialButton)bindings[7], (LinearLayout)bindings[4], (LinearLayout)bindings[6]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.selectionIcon = (ImageView)bindings[1];
      this.selectionIcon.setTag(null);
      setRootTag(view);
      synchronized (this) {
         // Flag 2 falls within the mask 3 that executeBindings tests, so the requested rebind
         // applies the initial color and icon.
         dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Flags are copied and cleared under the lock, so any change marked while the rest of
         // this method runs stays pending for the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      boolean selected = this.selected;
      long changed = flags & 3L;
      int backgroundColor;
      Drawable drawable;
      if (changed != 0L) {
         if (changed != 0L) {
            // Bits 40 or 20 only record which branch was taken and lie outside mask 3. Example:
            // flags 2 with selected false gives changed 2 and flags 22; then 22 & 3 = 2, so the
            // unselected color and icon are applied.
            flags |= selected ? 40L : 20L;
         }

         backgroundColor = BindingRef.getColorFromResource(selected ? 2131099746 : 2131100494, this.rootLayout);
         Context context;
         int drawableId;
         if (selected) {
            context = this.selectionIcon.getContext();
            drawableId = 2131231616;
         } else {
            context = this.selectionIcon.getContext();
            drawableId = 2131231617;
         }

         drawable = AppCompatResources.getDrawable(context, drawableId);
      } else {
         // These defaults are never applied, because the check below fails for the same flags.
         backgroundColor = 0;
         drawable = null;
      }

      if ((flags & 3L) != 0L) {
         this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
         this.selectionIcon.setImageDrawable(drawable);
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
