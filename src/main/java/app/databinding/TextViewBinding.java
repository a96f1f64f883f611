/*
 * Binds one TextView: a pass with bit 1 or 2 set clears its text, colors it from a resource, sets
 * a start drawable and applies a text style.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingRef;
import app.config.AdConfig;
import compat.ContextPermissions;

public final class TextViewBinding extends BindingRef {
   public final TextView label;
   /**
    * Starts at 0, and the constructor sets no bit and makes no rebind request, so
    * hasPendingBindings stays false until bits are set from outside this class.
    */
   public long pendingFlags;

   public TextViewBinding(TextView label, View view) {
      super(0, view, null);
      this.label = label;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (pendingFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = pendingFlags;
         pendingFlags = 0L;
      }

      long changed = flags & 3L;
      int color;
      if (changed != 0L) {
         if (changed != 0L) {
            flags |= 4L;
         }

         color = getColorFromResource(2131100494, this.label);
      } else {
         color = 0;
      }

      if ((flags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.label, null);
         this.label.setTextColor(color);
         TextView textView = this.label;
         // The drawable is fetched through ContextPermissions for the label's own context and
         // placed at the start, with no top, end or bottom drawable.
         textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextPermissions.getDrawable(textView.getContext(), 0), null, null, null);
         AdConfig.applyTextStyle(this.label, 0);
      }

   }
}
