/*
 * Connects a web-view player layout's views to FragmentDmPlayerBinding and paints the root
 * ConstraintLayout with one fixed colour resource. The view array comes from a single mapBindings
 * call indexed by viewIdMap. The private constructor passes six views up, keeps slot 0 as
 * rootContainer, sets dirty bit 2 and requests a rebind. executeBindings drains the bits under the
 * lock and, when bit 1 or 2 is pending, resolves the colour and sets it as a ColorDrawable
 * background.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import binding.BindingRef;

public final class WebLottieBindingImpl extends FragmentDmPlayerBinding {
   public static final SparseIntArray viewIdMap;
   /**
    * Only the constructor sets a bit here (2); mask 3 in executeBindings accepts bit 1 as well.
    */
   public long dirtyBits = -1L;
   public final ConstraintLayout rootContainer;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131362165, 1);
      viewIdMap.put(2131363176, 2);
      viewIdMap.put(2131362409, 3);
      viewIdMap.put(2131362345, 4);
      viewIdMap.put(2131362374, 5);
      viewIdMap.put(2131362486, 6);
      viewIdMap.put(2131363038, 7);
      viewIdMap.put(2131363050, 8);
      viewIdMap.put(2131362842, 9);
      viewIdMap.put(2131362524, 10);
      viewIdMap.put(2131362481, 11);
      viewIdMap.put(2131363124, 12);
      viewIdMap.put(2131362809, 13);
   }

   public WebLottieBindingImpl(View _root) {
      // 14 covers slots 0 through 13, matching the highest value in viewIdMap.
      this(_root, BindingRef.mapBindings(_root, 14, viewIdMap));
   }

   // Takes the views mapped once from the layout so they can be handed to the super constructor.
   private WebLottieBindingImpl(View _root, Object[] views) {
      // Superclass argument order: views[1] is the WebView and views[2] a ConstraintLayout, while
      // views[0] is kept separately as rootContainer.
      super(_root, (WebView)views[1], (FrameLayout)views[4], (RecyclerView)views[13], (TextView)views[8], (TextView)views[7], (ConstraintLayout)views[2]);
      Guideline guideline = (Guideline)views[5];
      LottieAnimationView animationView = (LottieAnimationView)views[3];
      ConstraintLayout footerLayout = (ConstraintLayout)views[11];
      ConstraintLayout playerLayout = (ConstraintLayout)views[6];
      ConstraintLayout contentLayout = (ConstraintLayout)views[10];
      NestedScrollView scrollView = (NestedScrollView)views[9];
      TextView footerText = (TextView)views[12];
      this.rootContainer = (ConstraintLayout)views[0];
      this.rootContainer.setTag((Object)null);
      this.setRootTag(_root);
      synchronized(this) {
         this.dirtyBits = 2L;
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

      // Example: the first pass after construction sees 2, and 2 & 3 = 2, so the colour is
      // resolved; a later pass with nothing pending sees 0 and leaves the background as it is.
      long changed = dirtyFlags & 3L;
      long backgroundColor = 0L;
      if (changed != 0L) {
         if ((dirtyFlags & 3L) != 0L) {
            // Only the local copy gets bit 4, since dirtyBits was already zeroed above.
            dirtyFlags |= 4L;
         }

         // There is no second colour to choose from, so every pass that reaches this branch uses
         // the same resource.
         backgroundColor = BindingRef.getColorFromResource(2131100494, this.rootContainer);
      }

      if ((dirtyFlags & 3L) != 0L) {
         this.rootContainer.setBackground(new ColorDrawable((int)backgroundColor));
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyBits != 0L;
      }
   }
}
