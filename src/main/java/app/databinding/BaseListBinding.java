/*
 * Abstract base for a layout with title and subtitle texts and a RecyclerView, extended by
 * ListHeaderBinding. Besides storing those three views, it offers a static inflate that builds the
 * layout through DataBindingUtil and returns whatever binding the mapper creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.music.audioplayer.playmp3music.R;

import binding.BindingRef;

public abstract class BaseListBinding extends BindingRef {
   public static final int defaultId = 0;
   public final TextView titleText;
   public final TextView subtitleText;
   public final RecyclerView listView;

   public BaseListBinding(View view, TextView titleText, TextView subtitleText, RecyclerView listView) {
      super(0, view, null);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.listView = listView;
   }

   /** Inflates the sorting sheet layout (dialog_audio_sorting) through the data-binding mapper. */
   public static BaseListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The generic result is cast to BaseListBinding on return, so a binding of any other type
      // for this layout would fail with ClassCastException.
      return DataBindingUtil.inflate(inflater, R.layout.dialog_audio_sorting, parent, attachToParent);
   }
}
