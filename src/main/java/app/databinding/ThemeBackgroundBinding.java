/*
 * Binds an inflated layout's views and sets six backgrounds chosen by the base binding's enabled
 * flag. The public constructor takes a 17-slot array from d_2.d0, passes eight slots to the base,
 * keeps the root layout and four frames as fields, and sets dirtyFlags to 2. Y then takes and
 * clears the mask under the lock and reads enabled once. It resolves one drawable of a pair for
 * each of the root layout, the four frames and the base root view, and sets them as backgrounds.
 * b0 reports whether a nonzero mask is waiting.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import U.d_2;

public final class ThemeBackgroundBinding extends EmptyStateBinding {
   // Layout view ids mapped to their slot in the bindings array
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;
   public final FrameLayout firstFrame;
   public final FrameLayout secondFrame;
   public final FrameLayout thirdFrame;
   public final FrameLayout fourthFrame;

   static {
      viewIdMap.put(2131362521, 6);
      viewIdMap.put(2131362093, 7);
      viewIdMap.put(2131363109, 8);
      viewIdMap.put(2131363056, 9);
      viewIdMap.put(2131362068, 10);
      viewIdMap.put(2131363055, 11);
      viewIdMap.put(2131362431, 12);
      viewIdMap.put(2131363145, 13);
      viewIdMap.put(2131363146, 14);
      viewIdMap.put(2131362079, 15);
      viewIdMap.put(2131362067, 16);
   }

   public ThemeBackgroundBinding(View view) {
      // Slots 0 to 16. viewIdMap fills 6 to 16 with 11 entries, so the root layout, the four
      // frames in slots 1 to 4 and the ConstraintLayout in slot 5 have none.
      this(view, d_2.d0(view, 17, viewIdMap));
   }

   private ThemeBackgroundBinding(View view, Object[] bindings) {
      // The base fields are filled from the resolved array.
      super(view, (ImageView)bindings[16], (ImageView)bindings[10], (MaterialButton)bindings[15], (LottieAnimationView)bindings[7], (ScrollView)bindings[6], (ConstraintLayout)bindings[5], (TextView)bindings[9], (TextView)bindings[8]);
      // Views of the layout that the base binding does not keep
      ImageView thirdImage = (ImageView)bindings[12];
      TextView firstText = (TextView)bindings[11];
      TextView fourthText = (TextView)bindings[13];
      TextView fifthText = (TextView)bindings[14];
      // All bits are set, so b0 reports pending while the setup below runs.
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.firstFrame = (FrameLayout)bindings[1];
      this.firstFrame.setTag((Object)null);
      this.secondFrame = (FrameLayout)bindings[2];
      this.secondFrame.setTag((Object)null);
      this.thirdFrame = (FrameLayout)bindings[3];
      this.thirdFrame.setTag((Object)null);
      this.fourthFrame = (FrameLayout)bindings[4];
      this.fourthFrame.setTag((Object)null);
      this.root.setTag((Object)null);
      this.f0(view);
      synchronized(this) {
         // 2 passes the 3 test in Y, so the first Y run that reads this mask sets all six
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

      // One read of enabled serves all six views in this run, so they never mix the enabled and
      // disabled drawables.
      boolean enabled = this.enabled;
      Drawable rootDrawable;
      Drawable firstDrawable;
      Drawable secondDrawable;
      Drawable fourthDrawable;
      Drawable layoutDrawable;
      Drawable thirdDrawable;
      if ((3L & flags) != 0L) {
         if ((flags & 3L) != 0L) {
            if (enabled) {
               flags |= 10920L;
            } else {
               flags |= 5460L;
            }
         }

         if (enabled) {
            rootDrawable = AppCompatResources.getDrawable(this.root.getContext(), 2131231139);
         } else {
            rootDrawable = AppCompatResources.getDrawable(this.root.getContext(), 2131231140);
         }

         // The four frames share one drawable pair, 2131231975 when enabled and 2131231974
         // otherwise, but each is resolved from its own frame's context.
         Context firstContext = this.firstFrame.getContext();
         if (enabled) {
            firstDrawable = AppCompatResources.getDrawable(firstContext, 2131231975);
         } else {
            firstDrawable = AppCompatResources.getDrawable(firstContext, 2131231974);
         }

         Context secondContext = this.secondFrame.getContext();
         if (enabled) {
            secondDrawable = AppCompatResources.getDrawable(secondContext, 2131231975);
         } else {
            secondDrawable = AppCompatResources.getDrawable(secondContext, 2131231974);
         }

         Context fourthContext = this.fourthFrame.getContext();
         if (enabled) {
            fourthDrawable = AppCompatResources.getDrawable(fourthContext, 2131231975);
         } else {
            fourthDrawable = AppCompatResources.getDrawable(fourthContext, 2131231974);
         }

         // The root layout and the base root view use different pairs: 2131231129 or 2131231130
         // here, and 2131231139 or 2131231140 for root.
         int layoutDrawableId;
         if (enabled) {
            layoutDrawableId = 2131231129;
         } else {
            layoutDrawableId = 2131231130;
         }

         layoutDrawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), layoutDrawableId);
         if (enabled) {
            thirdDrawable = AppCompatResources.getDrawable(this.thirdFrame.getContext(), 2131231975);
         } else {
            thirdDrawable = AppCompatResources.getDrawable(this.thirdFrame.getContext(), 2131231974);
         }
      } else {
         // Java requires these locals to be assigned on every path. The test below gives the same
         // answer as the first, because the masks ORed in leave the two low bits unchanged, so
         // these nulls never reach setBackground.
         rootDrawable = null;
         thirdDrawable = null;
         firstDrawable = null;
         secondDrawable = null;
         fourthDrawable = null;
         layoutDrawable = null;
      }

      // Example: a mask of 2 with enabled false gives every frame 2131231974, the root layout
      // 2131231130 and root 2131231140.
      if ((3L & flags) != 0L) {
         this.rootLayout.setBackground(layoutDrawable);
         this.firstFrame.setBackground(firstDrawable);
         this.secondFrame.setBackground(secondDrawable);
         this.thirdFrame.setBackground(thirdDrawable);
         this.fourthFrame.setBackground(fourthDrawable);
         this.root.setBackground(rootDrawable);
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
