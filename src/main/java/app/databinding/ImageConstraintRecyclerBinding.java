/*
 * Holds three views of an image-and-list layout as final fields set by the constructor, with no
 * bound variables; it passes a local field count of 0 and a null component to BindingRef.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRef;

public abstract class ImageConstraintRecyclerBinding extends BindingRef {
   public final AppCompatImageView iconView;
   public final ConstraintLayout rootLayout;
   public final RecyclerView itemList;

   public ImageConstraintRecyclerBinding(View _root, AppCompatImageView iconView, ConstraintLayout rootLayout, RecyclerView itemList) {
      super(0, _root, null);
      this.iconView = iconView;
      this.rootLayout = rootLayout;
      this.itemList = itemList;
   }
}
