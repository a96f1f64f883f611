/*
 * Binds a fifteen-slot list item layout whose background color and icon follow an active flag. A
 * static id map places thirteen views in slots 2 to 14, while slots 0 and 1 hold the root and
 * icon, which this class styles itself. Construction passes eleven of the mapped views to the base
 * class, clears the root and icon tags, marks bit 2 dirty and requests a rebind. Each pass
 * snapshots the flags, picks a color and a drawable for the current active value, and applies them
 * to the root and icon.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import binding.BindingRef;

public final class LottieItemBinding extends LottieItemBindingBase {
   /**
    * Keys are view ids and values are slot numbers in the array mapBindings returns; a layout
    * change needs a matching edit to the casts in the private constructor.
    */
   public static final SparseIntArray viewIndexMap;
   public final ImageView icon;
   /**
    * Starts at -1 and is narrowed to 2 in the constructor before the first rebind request.
    */
   public long pendingFlags = -1L;
   public final ConstraintLayout root;

   static {
      SparseIntArray indexMap = new SparseIntArray();
      viewIndexMap = indexMap;
      indexMap.put(2131361969, 2);
      indexMap.put(2131362490, 3);
      indexMap.put(2131362094, 4);
      indexMap.put(2131362522, 5);
      indexMap.put(2131362156, 6);
      indexMap.put(2131362995, 7);
      indexMap.put(2131362374, 8);
      indexMap.put(2131363150, 9);
      indexMap.put(2131363048, 10);
      indexMap.put(2131362476, 11);
      indexMap.put(2131362092, 12);
      indexMap.put(2131362076, 13);
      indexMap.put(2131362800, 14);
   }

   public LottieItemBinding(View view) {
      this(view, BindingRef.mapBindings(view, 15, viewIndexMap));
   }

   private LottieItemBinding(View view, Object[] bindings) {
      super(view, (LottieAnimationView) bindings[2], (LinearLayout) bindings[13], (LinearLayout) bindings[12], (MaterialButton) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[3],
            (ConstraintLayout) bindings[5], (RecyclerView) bindings[14], (TextView) bindings[7],
            (TextView) bindings[10], (TextView) bindings[9]);
      Guideline guideline = (Guideline) bindings[8];
      ConstraintLayout content = (ConstraintLayout) bindings[11];
      this.root = (ConstraintLayout) bindings[0];
      this.root.setTag(null);
      this.icon = (ImageView) bindings[1];
      this.icon.setTag(null);
      setRootTag(view);
      synchronized (this) {
         this.pendingFlags = 2L;
      }

      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.pendingFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.pendingFlags;
         this.pendingFlags = 0L;
      }

      // active is read after the flags are taken, so the pass uses whatever value it holds at that
      // moment.
      boolean active = this.active;
      long changed = flags & 3L;
      int color;
      Drawable drawable;
      if (changed != 0L) {
         if (changed != 0L) {
            flags |= active ? 40L : 20L;
         }

         // Example: with the constructor's flags of 2, 2 & 3 is nonzero; if active is false, the
         // second color id and the second drawable id are used.
         color = getColorFromResource(active ? 2131099746 : 2131100494, this.root);
         Context context;
         int drawableId;
         if (active) {
            context = this.icon.getContext();
            drawableId = 2131231616;
         } else {
            context = this.icon.getContext();
            drawableId = 2131231617;
         }

         drawable = AppCompatResources.getDrawable(context, drawableId);
      } else {
         color = 0;
         drawable = null;
      }

      if ((flags & 3L) != 0L) {
         // A new ColorDrawable is built on every pass that reaches this block.
         this.root.setBackground(new ColorDrawable(color));
         this.icon.setImageDrawable(drawable);
      }

   }
}
