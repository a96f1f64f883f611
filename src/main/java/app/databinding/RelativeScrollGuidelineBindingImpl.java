/*
 * Binds a layout of scroll, list, guideline and image views to ImageBinding, exposing one image
 * and setting a fixed drawable on it during the first binding pass. Views are collected once
 * through viewIdMap. The constructor clears the tags on that image and on the ConstraintLayout in
 * slot 0, then sets dirty bit 1. executeBindings applies the drawable only when bit 1 was pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRef;

public final class RelativeScrollGuidelineBindingImpl extends ImageBinding {
   /**
    * Slots 0 and 1 are not in the map; the constructor reads slot 1 as the image passed to
    * ImageBinding and slot 0 as a ConstraintLayout.
    */
   public static final SparseIntArray viewIdMap;
   public long dirtyBits = -1L;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131362038, 2);
      viewIdMap.put(2131362676, 3);
      viewIdMap.put(2131363117, 4);
      viewIdMap.put(2131362290, 5);
      viewIdMap.put(2131362147, 6);
      viewIdMap.put(2131362756, 7);
      viewIdMap.put(2131363065, 8);
      viewIdMap.put(2131362983, 9);
      viewIdMap.put(2131362029, 10);
      viewIdMap.put(2131362063, 11);
      viewIdMap.put(2131362386, 12);
   }

   public RelativeScrollGuidelineBindingImpl(View _root) {
      // 13 covers slots 0 through 12, the highest value in viewIdMap.
      this(_root, BindingRef.mapBindings(_root, 13, viewIdMap));
   }

   // Takes the views mapped once from the layout so they can be handed to the super constructor.
   private RelativeScrollGuidelineBindingImpl(View _root, Object[] views) {
      // ImageBinding receives only views[1], which is then reached as this.image.
      super(_root, (ImageView)views[1]);
      ImageView headerImage = (ImageView)views[2];
      TextView firstLabel = (TextView)views[10];
      TextView secondLabel = (TextView)views[11];
      RelativeLayout relativeLayout = (RelativeLayout)views[6];
      RecyclerView firstList = (RecyclerView)views[5];
      Guideline guideline = (Guideline)views[12];
      NestedScrollView scrollView = (NestedScrollView)views[3];
      RecyclerView secondList = (RecyclerView)views[7];
      TextView thirdLabel = (TextView)views[9];
      TextView fourthLabel = (TextView)views[8];
      ImageView footerImage = (ImageView)views[4];
      this.image.setTag((Object)null);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.setRootTag(_root);
      synchronized(this) {
         // Replaces the initial -1 with 1 so the first pass sets the drawable; nothing in this
         // class sets the bit again.
         this.dirtyBits = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyBits;
         this.dirtyBits = 0L;
      }

      // Later passes find bit 1 clear and leave the image as it is.
      if ((dirtyFlags & 1L) != 0L) {
         // Loads the drawable with the image view's own context, then hands the view and the
         // drawable to util.Logger.setImage.
         util.Logger.setImage(this.image, com.bumptech.glide.DrawableResources.getDrawable(this.image.getContext(), 2131231660));
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyBits != 0L;
      }
   }
}
