/*
 * Collects a tabbed pager layout's views once through viewIdMap and passes four of them to
 * TabPagerBinding; the app bar, animation, images and texts are cast into locals. With no
 * variables to apply, the single dirty bit set at construction keeps hasPendingBindings true until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import binding.BindingRef;

public final class TabPagerBindingImpl extends TabPagerBinding {
   public static final SparseIntArray viewIdMap;
   /**
    * Is -1 until the constructor sets it to 1, and 0 after the first executeBindings.
    */
   public long dirtyBits = -1L;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131361976, 1);
      viewIdMap.put(2131362410, 2);
      viewIdMap.put(2131363028, 3);
      viewIdMap.put(2131362874, 4);
      viewIdMap.put(2131362845, 5);
      viewIdMap.put(2131362087, 6);
      viewIdMap.put(2131362409, 7);
      viewIdMap.put(2131363121, 8);
      viewIdMap.put(2131362953, 9);
      viewIdMap.put(2131363180, 10);
   }

   public TabPagerBindingImpl(View _root) {
      // 11 covers slots 0 through 10. Slot 0 is not in viewIdMap and is read as a ConstraintLayout
      // whose tag is cleared below.
      this(_root, BindingRef.mapBindings(_root, 11, viewIdMap));
   }

   // Takes the views mapped once from the layout so they can be handed to the super constructor.
   private TabPagerBindingImpl(View _root, Object[] views) {
      // Argument order follows TabPagerBinding: views[6] becomes rootLayout, not the
      // ConstraintLayout in slot 0.
      super(_root, (ConstraintLayout)views[6], (ImageView)views[5], (TabLayout)views[9], (ViewPager2)views[10]);
      AppBarLayout appBar = (AppBarLayout)views[1];
      LottieAnimationView animationView = (LottieAnimationView)views[7];
      ImageView headerImage = (ImageView)views[2];
      ImageView actionImage = (ImageView)views[4];
      TextView titleText = (TextView)views[3];
      TextView subtitleText = (TextView)views[8];
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.setRootTag(_root);
      synchronized(this) {
         this.dirtyBits = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyBits = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyBits != 0L;
      }
   }
}
