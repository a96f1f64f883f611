/*
 * Binds a thirteen-slot scrollable detail layout whose root, content and caption backgrounds
 * switch with the active flag from the base class. The id map fills slots 3 to 12; slots 0 to 2
 * are the root, the content layout and the caption, whose tags are cleared here. Seven of the
 * views, among them the content layout and caption, go to the base class; the remaining mapped
 * views are cast but not kept. Each pass snapshots and clears the flags. If bit 1 or 2 is set, it
 * loads one drawable per view from a pair chosen by active and sets all three backgrounds.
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
import androidx.constraintlayout.widget.Guideline;

import binding.BindingRef;

public final class ScrollDetailBinding extends ScrollContentBinding {
   /**
    * Maps view ids to slot numbers; the slot values must match the casts in the private
    * constructor.
    */
   public static final SparseIntArray viewIndexMap;
   public long pendingFlags = -1L;
   public final ConstraintLayout root;

   static {
      SparseIntArray indexMap = new SparseIntArray();
      viewIndexMap = indexMap;
      indexMap.put(2131362841, 3);
      indexMap.put(2131363010, 4);
      indexMap.put(2131363152, 5);
      indexMap.put(2131362027, 6);
      indexMap.put(2131363068, 7);
      indexMap.put(2131362479, 8);
      indexMap.put(2131362044, 9);
      indexMap.put(2131362039, 10);
      indexMap.put(2131362373, 11);
      indexMap.put(2131361952, 12);
   }

   public ScrollDetailBinding(View view) {
      this(view, BindingRef.mapBindings(view, 13, viewIndexMap));
   }

   private ScrollDetailBinding(View view, Object[] bindings) {
      // contentLayout and captionText come from slots 1 and 2, so their tags are cleared through
      // the base-class fields below.
      super(view, (FrameLayout) bindings[12], (TextView) bindings[10], (TextView) bindings[9], (ImageView) bindings[6], (ConstraintLayout) bindings[1], (ScrollView) bindings[3], (TextView) bindings[2]);
      Guideline guideline = (Guideline) bindings[11];
      LinearLayout row = (LinearLayout) bindings[8];
      ConstraintLayout inner = (ConstraintLayout) bindings[4];
      TextView footer = (TextView) bindings[7];
      TextView header = (TextView) bindings[5];
      this.contentLayout.setTag(null);
      this.root = (ConstraintLayout) bindings[0];
      this.root.setTag(null);
      this.captionText.setTag(null);
      setRootTag(view);
      synchronized (this) {
         // Replaces the -1 initial value with bit 2, which is enough for the first pass to pass
         // the mask 3 check.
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

      boolean active = this.active;
      long changed = flags & 3L;
      Drawable rootBackground;
      Drawable contentBackground;
      Drawable captionBackground;
      if (changed != 0L) {
         if (changed != 0L) {
            flags |= active ? 168L : 84L;
         }

         // Example: with active true, each of the three lookups takes the first id of its pair;
         // with active false, each takes the second.
         rootBackground = AppCompatResources.getDrawable(this.root.getContext(), active ? 2131232037 : 2131232036);
         contentBackground = AppCompatResources.getDrawable(this.contentLayout.getContext(), active ? 2131231375 : 2131231374);
         Context context;
         int drawableId;
         if (active) {
            context = this.captionText.getContext();
            drawableId = 2131231372;
         } else {
            context = this.captionText.getContext();
            drawableId = 2131231373;
         }

         captionBackground = AppCompatResources.getDrawable(context, drawableId);
      } else {
         rootBackground = null;
         captionBackground = null;
         contentBackground = null;
      }

      // All three setters run together, so a pass never leaves the views with backgrounds from
      // different active values.
      if ((flags & 3L) != 0L) {
         this.contentLayout.setBackground(contentBackground);
         this.root.setBackground(rootBackground);
         this.captionText.setBackground(captionBackground);
      }

   }
}
