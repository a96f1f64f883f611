/*
 * Binding for a language row built from views the caller has found. executeBindings copies the
 * public item field's selected state, icon resource and name onto the radio button, icon and
 * label, but only if the low two bits of dirtyFlags were set. A missing icon resource, or a
 * missing item, gets a fixed fallback drawable; an icon resource is loaded through Glide.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BindingRef;
import app.model.LanguageItem;
import metadata.MetadataBundleBuilder;

public final class ToggleItemBinding extends BindingRef {
   public LanguageItem item;
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;
   public final ImageView iconView;
   public final RadioButton radioButton;
   public final TextView labelText;

   public ToggleItemBinding(View view, ConstraintLayout rootLayout, ImageView iconView, RadioButton radioButton, TextView labelText) {
      super(0, view, null);
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.radioButton = radioButton;
      this.labelText = labelText;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The item is read once into a local, so every value applied below comes from the same
      // object.
      LanguageItem item = this.item;
      long changed = flags & 3L;
      Object icon = null;
      int useDefaultIcon = 0;
      boolean selected;
      Integer iconRes;
      String name;
      if (changed != 0L) {
         if (item != null) {
            selected = item.selected;
            iconRes = item.iconRes;
            name = item.name;
         } else {
            // A null item is bound as unselected with no name and, because iconRes stays null, the
            // fallback icon.
            name = null;
            iconRes = null;
            selected = false;
         }

         if (changed != 0L) {
            // Bits 4, 8, 16 and 32 only note which branches were taken and lie outside mask 3.
            // Example: flags 1 and a selected item with no icon give 1|32 = 33, then 33|8 = 41; 41
            // & 3 = 1, so the fallback drawable is set and the button checked.
            flags |= selected ? 32L : 16L;
         }

         if (iconRes == null) {
            useDefaultIcon = 1;
         }

         if ((flags & 3L) != 0L) {
            flags |= useDefaultIcon != 0 ? 8L : 4L;
         }
      } else {
         name = null;
         iconRes = null;
         selected = false;
      }

      long pending = flags & 3L;
      if (pending != 0L) {
         icon = useDefaultIcon != 0 ? AppCompatResources.getDrawable(this.iconView.getContext(), 2131231099) : iconRes;
      }

      if (pending != 0L) {
         ImageView imageView = this.iconView;
         // When the fallback was chosen, icon holds a Drawable, which is set directly.
         if (icon instanceof Drawable) {
            imageView.setImageDrawable((Drawable)icon);
         } else {
            Integer iconId = (Integer)icon;
            // Glide loads the resource id into the view, scales it with centerInside and applies a
            // transition built from MetadataBundleBuilder.
            com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(imageView).load(iconId).centerInside();
            com.bumptech.glide.GenericTransitionOptions<Object> transition = com.bumptech.glide.GenericTransitionOptions.with(new MetadataBundleBuilder((byte)0, 3));
            request.transition(transition).into(imageView);
         }
         CompoundButton toggle = this.radioButton;
         // setChecked runs only when the state differs, so a rebind with the same value leaves the
         // button untouched.
         if (toggle.isChecked() != selected) {
            toggle.setChecked(selected);
         }

         TextViewBindingAdapter.setText(this.labelText, name);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }
}
