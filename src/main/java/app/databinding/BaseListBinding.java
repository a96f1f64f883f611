package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRef;

/**
 * List section holder; defaultId is zero.
 */
public abstract class BaseListBinding extends BindingRef {
   public static final int defaultId = 0;
   public final TextView titleText;
   public final TextView subtitleText;
   public final RecyclerView listView;

   public BaseListBinding(View view, TextView titleText, TextView subtitleText, RecyclerView listView) {
      // No observable fields are tracked.
      super(0, view, null);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.listView = listView;
   }
}
