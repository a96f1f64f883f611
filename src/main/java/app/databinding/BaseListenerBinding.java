/*
 * Abstract base holding a layout's title text, RecyclerView and root ConstraintLayout in final
 * fields, extended by ListScreenBinding. Its parameter order (title, list, root) differs from the
 * other bases, so callers must pass the views in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRef;

public abstract class BaseListenerBinding extends BindingRef {
   public final TextView titleText;
   public final RecyclerView listView;
   public final ConstraintLayout rootLayout;

   public BaseListenerBinding(View view, TextView titleText, RecyclerView listView, ConstraintLayout rootLayout) {
      super(0, view, null);
      this.titleText = titleText;
      this.listView = listView;
      this.rootLayout = rootLayout;
   }
}
