/*
 * Declares four views of a layout with an image, a list, a frame and a title text as final fields
 * assigned once in the constructor. It has no bound variables and calls BindingRef with a local
 * field count of 0 and a null component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRef;

public abstract class ImageRecyclerFrameTextBinding extends BindingRef {
   public final ImageView avatarView;
   public final RecyclerView feedList;
   public final FrameLayout contentFrame;
   public final TextView titleText;

   public ImageRecyclerFrameTextBinding(View _root, ImageView avatarView, RecyclerView feedList, FrameLayout contentFrame, TextView titleText) {
      super(0, _root, null);
      this.avatarView = avatarView;
      this.feedList = feedList;
      this.contentFrame = contentFrame;
      this.titleText = titleText;
   }
}
