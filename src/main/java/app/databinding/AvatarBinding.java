/*
 * Binds an inflated layout's views to fields and sets two drawables on them. The public
 * constructor takes a slot array from d_2.d0 with a count of 21 and viewIdMap, and the private one
 * hands slots 1 and 2 to the base as image and container. The dirtyFlags mask drives the rest. Y
 * takes and clears it under the lock and, when either low bit is set, loads one drawable for the
 * image and one background for the container. b0 reports whether a nonzero mask is still waiting.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import U.d_2;

public final class AvatarBinding extends ImageLayoutBinding {
   // Layout view ids mapped to their slot in the bindings array
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131362067, 3);
      viewIdMap.put(2131362373, 4);
      viewIdMap.put(2131362841, 5);
      viewIdMap.put(2131362002, 6);
      viewIdMap.put(2131363098, 7);
      viewIdMap.put(2131362505, 8);
      viewIdMap.put(2131363099, 9);
      viewIdMap.put(2131362507, 10);
      viewIdMap.put(2131362506, 11);
      viewIdMap.put(2131362504, 12);
      viewIdMap.put(2131362503, 13);
      viewIdMap.put(2131363061, 14);
      viewIdMap.put(2131363090, 15);
      viewIdMap.put(2131363109, 16);
      viewIdMap.put(2131363110, 17);
      viewIdMap.put(2131362093, 18);
      viewIdMap.put(2131362073, 19);
      viewIdMap.put(2131363056, 20);
   }

   public AvatarBinding(View view) {
      // The count 21 covers slots 0 to 20. viewIdMap holds 18 entries for slots 3 to 20, so the
      // root, image and container in slots 0, 1 and 2 have no entry in it.
      this(view, d_2.d0(view, 21, viewIdMap));
   }

   private AvatarBinding(View view, Object[] bindings) {
      super(view, (ImageView)bindings[1], (ConstraintLayout)bindings[2]);
      // Views of the layout that the base binding does not keep
      ImageView backgroundImage = (ImageView)bindings[6];
      ImageView closeImage = (ImageView)bindings[3];
      ImageView extraImage = (ImageView)bindings[19];
      LottieAnimationView animationView = (LottieAnimationView)bindings[18];
      Guideline guideline = (Guideline)bindings[4];
      LinearLayout fifthRow = (LinearLayout)bindings[13];
      LinearLayout fourthRow = (LinearLayout)bindings[12];
      LinearLayout firstRow = (LinearLayout)bindings[8];
      LinearLayout thirdRow = (LinearLayout)bindings[11];
      LinearLayout secondRow = (LinearLayout)bindings[10];
      ScrollView scrollView = (ScrollView)bindings[5];
      TextView footerText = (TextView)bindings[20];
      TextView firstText = (TextView)bindings[14];
      TextView secondText = (TextView)bindings[15];
      TextView titleText = (TextView)bindings[7];
      TextView subtitleText = (TextView)bindings[9];
      TextView thirdText = (TextView)bindings[16];
      TextView fourthText = (TextView)bindings[17];
      // All bits are set, so b0 reports pending during the setup calls below until the mask is
      // replaced.
      this.dirtyFlags = -1L;
      this.image.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.container.setTag((Object)null);
      this.f0(view);
      synchronized(this) {
         // A mask of 2 passes the 3 test in Y, so the first Y run that reads it loads and applies
         // both drawables.
         this.dirtyFlags = 2L;
      }

      this.e0();
   }

   @Override
   public final void Y() {
      long flags;
      // The mask is taken and cleared in one locked block, so a flag stored under the same lock
      // after the clear waits for a later Y run.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Drawable imageDrawable = null;
      Drawable containerDrawable = null;
      if ((3L & flags) != 0L) {
         if ((flags & 3L) != 0L) {
            flags |= 20L;
         }

         imageDrawable = AppCompatResources.getDrawable(this.image.getContext(), 2131231797);
         containerDrawable = AppCompatResources.getDrawable(this.container.getContext(), 2131231991);
      }

      if ((3L & flags) != 0L) {
         this.image.setImageDrawable(imageDrawable);
         this.container.setBackground(containerDrawable);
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
