/*
 * Binds a six-view layout, two panels and four text views, to fixed values and a click callback.
 * Construction maps the views by slot, clears their tags, creates the callback and calls
 * invalidateAll, which marks the layout dirty and requests a rebind. Each binding pass takes and
 * clears the dirty bits under a lock. It then hides the title and subtitle, empties the two side
 * texts and colors the start text, and on a pass with bit 4 it also attaches the callback to the
 * first panel. The layout variant chosen at construction is kept in a field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingRef;
import app.callback.ClickCallback;
import app.listeners.PlaylistSelectionListener;
import app.preferences.AppPreferences;

public final class DualPanelBinding extends BindingRef implements PlaylistSelectionListener {
   public int variant;
   /**
    * Bit 4 asks for a full pass that includes the click listener; either bit 2 or bit 4 (mask 6)
    * drives the view updates.
    */
   public long mDirtyFlags;
   public ClickCallback mCallback1;
   public final ConstraintLayout panelA;
   public final ConstraintLayout panelB;
   public final TextView tvTitle;
   public final TextView tvSubtitle;
   public final TextView tvSubtitleStart;
   public final TextView tvSubtitleEnd;

   public DualPanelBinding(View view, int layoutVariant) {
      // mapBindings fills six slots with no id map; the private constructor below reads slots 0 to
      // 5 by fixed position.
      this(view, layoutVariant, BindingRef.mapBindings(view, 6, null));
   }

   private DualPanelBinding(View view, int layoutVariant, Object[] bindings) {
      // only variant 1 is kept, any other value becomes 0
      this(view, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[5],
            (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], layoutVariant == 1 ? 1 : 0);
      // -1 marks every bit dirty until invalidateAll at the end of this constructor narrows it to
      // 4.
      this.mDirtyFlags = -1L;
      this.panelA.setTag(null);
      this.panelB.setTag(null);
      this.tvTitle.setTag(null);
      this.tvSubtitle.setTag(null);
      this.tvSubtitleStart.setTag(null);
      this.tvSubtitleEnd.setTag(null);
      setRootTag(view);
      // The callback is given this binding, which is a PlaylistSelectionListener, and the number
      // 5. It must exist before invalidateAll, because the first pass hands it to the click
      // setter.
      this.mCallback1 = new ClickCallback(this, 5);
      this.invalidateAll();
   }

   public DualPanelBinding(View view, ConstraintLayout panelA, ConstraintLayout panelB, TextView tvTitle,
         TextView tvSubtitle, TextView tvSubtitleStart, TextView tvSubtitleEnd, int layoutVariant) {
      super(0, view, null);
      // This constructor stores the variant as given; only the View-based path limits it to 0 or
      // 1.
      variant = layoutVariant;
      this.panelA = panelA;
      this.panelB = panelB;
      this.tvTitle = tvTitle;
      this.tvSubtitle = tvSubtitle;
      this.tvSubtitleStart = tvSubtitleStart;
      this.tvSubtitleEnd = tvSubtitleEnd;
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
      }
      return pending;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Flags are copied and zeroed in one locked step, so a bit marked during the pass lands
         // in the cleared field and stays pending for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      long changed = dirtyFlags & 6L;
      int color;
      int visibility;
      if (changed != 0L) {
         if (changed != 0L) {
            dirtyFlags |= 8L;
         }

         if ((dirtyFlags & 6L) != 0L) {
            dirtyFlags |= 128L;
         }

         if ((dirtyFlags & 6L) != 0L) {
            dirtyFlags |= 32L;
         }

         // Worked case: after invalidateAll the flags are 4, and 4 & 6 is nonzero, so the color is
         // looked up and visibility becomes 4, which is View.INVISIBLE.
         color = getColorFromResource(2131100578, this.tvSubtitleStart);
         visibility = 4;
      } else {
         // These zeros never reach a view, since the apply step below runs under the same mask 6.
         color = 0;
         visibility = 0;
      }

      // Only bit 4, set by invalidateAll, reattaches the listener; a pass with bit 2 alone updates
      // the views but leaves the listener as it was.
      if ((4L & dirtyFlags) != 0L) {
         AppPreferences.setClickListener(this.panelA, this.mCallback1);
      }

      if ((dirtyFlags & 6L) != 0L) {
         this.tvTitle.setVisibility(visibility);
         this.tvSubtitle.setVisibility(visibility);
         TextViewBindingAdapter.setText(this.tvSubtitleStart, null);
         this.tvSubtitleStart.setTextColor(color);
         TextViewBindingAdapter.setText(this.tvSubtitleEnd, null);
      }

   }

   @Override
   public final void onSelected() {
      int current = this.variant;
   }

   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }

      requestRebind();
   }
}
