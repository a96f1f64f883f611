/*
 * Binds a five-view status row, made of a container, an image and three text views, to fixed
 * values and a click callback. Construction maps the views by position, clears their tags, creates
 * the callback and calls invalidateAll, which sets bit 4 and requests a rebind. Each pass takes
 * and clears the flags under a lock. When bit 2 or 4 is set, it hides the image and title and
 * empties the message and subtitle; when bit 4 is set, it also attaches the callback to the
 * container.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingRef;
import app.callback.ClickCallback;
import app.listeners.PlaylistSelectionListener;
import app.preferences.AppPreferences;

public final class StatusItemBinding extends BindingRef implements PlaylistSelectionListener {
   public int variant;
   public long mDirtyFlags;
   public ClickCallback mCallback1;
   public final ConstraintLayout mboundView0;
   public final ImageView voiceImg;
   public final TextView tvTitle;
   public final TextView tvMessage;
   public final TextView tvSubtitle;

   public StatusItemBinding(View view, int layoutVariant) {
      // No id map is given; the slots are read by fixed position below: 0 is the container, 1 the
      // image, 2 the subtitle, 3 the title and 4 the message.
      this(view, layoutVariant, BindingRef.mapBindings(view, 5, null));
   }

   private StatusItemBinding(View view, int layoutVariant, Object[] bindings) {
      // only variants 1 to 3 are kept, any other value becomes 0
      this(view, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4],
            (TextView) bindings[2], layoutVariant >= 1 && layoutVariant <= 3 ? layoutVariant : 0);
      // -1 is replaced by 4 in invalidateAll at the end of this constructor.
      this.mDirtyFlags = -1L;
      this.mboundView0.setTag(null);
      this.voiceImg.setTag(null);
      this.tvTitle.setTag(null);
      this.tvMessage.setTag(null);
      this.tvSubtitle.setTag(null);
      setRootTag(view);
      // Created before invalidateAll so the first pass has a callback to attach.
      this.mCallback1 = new ClickCallback(this, 5);
      invalidateAll();
   }

   public StatusItemBinding(View view, ConstraintLayout mboundView0, ImageView voiceImg, TextView tvTitle,
         TextView tvMessage, TextView tvSubtitle, int layoutVariant) {
      super(0, view, null);
      // The variant is set right after the super call, before any binding pass can run.
      variant = layoutVariant;
      this.mboundView0 = mboundView0;
      this.voiceImg = voiceImg;
      this.tvTitle = tvTitle;
      this.tvMessage = tvMessage;
      this.tvSubtitle = tvSubtitle;
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized (this) {
         if (mDirtyFlags != 0L) {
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
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }

      long changed = dirtyFlags & 6L;
      int visibility;
      if (changed != 0L) {
         if (changed != 0L) {
            dirtyFlags |= 8L;
         }

         if ((dirtyFlags & 6L) != 0L) {
            dirtyFlags |= 32L;
         }

         // 4 is View.INVISIBLE, so the image and title keep their space in the layout but are not
         // drawn.
         visibility = 4;
      } else {
         // Never applied, because the apply step uses the same mask 6 as this branch.
         visibility = 0;
      }

      // A pass with only bit 2 set updates the views but skips this listener step.
      if ((4L & dirtyFlags) != 0L) {
         AppPreferences.setClickListener(this.mboundView0, this.mCallback1);
      }

      if ((dirtyFlags & 6L) != 0L) {
         this.voiceImg.setVisibility(visibility);
         this.tvTitle.setVisibility(visibility);
         TextViewBindingAdapter.setText(this.tvMessage, null);
         TextViewBindingAdapter.setText(this.tvSubtitle, null);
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
