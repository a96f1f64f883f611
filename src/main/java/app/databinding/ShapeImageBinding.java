/*
 * Binds an inflated layout's views and picks two image drawables from the base binding's enabled
 * flag. The public constructor takes a 26-slot array from d_2.d0 and passes 14 slots to the base
 * constructor. It then sets dirtyFlags to 2 so the first Y run applies the images. Y takes and
 * clears the mask under the lock and reads enabled once. It then resolves one of two drawables for
 * each of secondaryImage and primaryImage from that image's own context and sets both. b0 reports
 * whether a nonzero mask is waiting.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import U.d_2;

public final class ShapeImageBinding extends ShapeBaseBinding {
   // Layout view ids mapped to their slot in the bindings array
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131362067, 3);
      viewIdMap.put(2131363178, 4);
      viewIdMap.put(2131362502, 5);
      viewIdMap.put(2131363098, 6);
      viewIdMap.put(2131362439, 7);
      viewIdMap.put(2131362841, 8);
      viewIdMap.put(2131362476, 9);
      viewIdMap.put(2131362505, 10);
      viewIdMap.put(2131363099, 11);
      viewIdMap.put(2131362507, 12);
      viewIdMap.put(2131362506, 13);
      viewIdMap.put(2131362504, 14);
      viewIdMap.put(2131362503, 15);
      viewIdMap.put(2131363061, 16);
      viewIdMap.put(2131362871, 17);
      viewIdMap.put(2131363199, 18);
      viewIdMap.put(2131363109, 19);
      viewIdMap.put(2131362083, 20);
      viewIdMap.put(2131363212, 21);
      viewIdMap.put(2131363111, 22);
      viewIdMap.put(2131362093, 23);
      viewIdMap.put(2131362073, 24);
      viewIdMap.put(2131363147, 25);
   }

   public ShapeImageBinding(View view) {
      // Slots 0 to 25. viewIdMap fills 3 to 25 with 23 entries, so slots 0, 1 and 2 (the root, the
      // shapeable image and the image in slot 2) have no entry.
      this(view, d_2.d0(view, 26, viewIdMap));
   }

   private ShapeImageBinding(View view, Object[] bindings) {
      super(view, (ShapeableImageView)bindings[1], (ImageView)bindings[3], (ImageView)bindings[24], (FrameLayout)bindings[20], (MaterialButton)bindings[23], (ImageView)bindings[2], (ScrollView)bindings[8], (TextView)bindings[6], (TextView)bindings[19], (TextView)bindings[22], (TextView)bindings[25], (View)bindings[4], (LinearLayout)bindings[18], (LinearLayout)bindings[21]);
      // Views of the layout that the base binding does not keep
      ImageView iconImage = (ImageView)bindings[7];
      ConstraintLayout contentLayout = (ConstraintLayout)bindings[9];
      LinearLayout headerRow = (LinearLayout)bindings[5];
      LinearLayout fifthRow = (LinearLayout)bindings[15];
      LinearLayout fourthRow = (LinearLayout)bindings[14];
      LinearLayout firstRow = (LinearLayout)bindings[10];
      LinearLayout thirdRow = (LinearLayout)bindings[13];
      LinearLayout secondRow = (LinearLayout)bindings[12];
      LinearLayout footerRow = (LinearLayout)bindings[17];
      TextView footerText = (TextView)bindings[16];
      TextView subtitleText = (TextView)bindings[11];
      // All bits are set, so b0 reports pending while the setup calls below run.
      this.dirtyFlags = -1L;
      this.primaryImage.setTag((Object)null);
      this.secondaryImage.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.f0(view);
      synchronized(this) {
         // 2 passes the 3 test in Y, so the first Y run that reads this mask sets both images.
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

      // enabled is read once into a local, so both images follow the same value even if the field
      // changes during this run. A change to enabled alone only shows once a mask with either low
      // bit set reaches Y.
      boolean enabled = this.enabled;
      Drawable secondaryDrawable = null;
      Drawable primaryDrawable = null;
      if ((3L & flags) != 0L) {
         if ((flags & 3L) != 0L) {
            if (enabled) {
               flags |= 40L;
            } else {
               flags |= 20L;
            }
         }

         // Example: enabled true picks 2131231799 here and 2131231803 for the primary image; false
         // picks 2131231800 and 2131231804.
         if (enabled) {
            secondaryDrawable = AppCompatResources.getDrawable(this.secondaryImage.getContext(), 2131231799);
         } else {
            secondaryDrawable = AppCompatResources.getDrawable(this.secondaryImage.getContext(), 2131231800);
         }

         Context context;
         int drawableId;
         if (enabled) {
            context = this.primaryImage.getContext();
            drawableId = 2131231803;
         } else {
            context = this.primaryImage.getContext();
            drawableId = 2131231804;
         }

         primaryDrawable = AppCompatResources.getDrawable(context, drawableId);
      }

      // This repeats the test above, since the masks ORed in leave the two low bits unchanged.
      // Both images are therefore set exactly when their drawables were resolved.
      if ((3L & flags) != 0L) {
         this.primaryImage.setImageDrawable(primaryDrawable);
         this.secondaryImage.setImageDrawable(secondaryDrawable);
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
