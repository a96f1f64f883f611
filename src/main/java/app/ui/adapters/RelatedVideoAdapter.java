/*
 * Shows PlaylistWithId items as a list of playlist names, one text label per row. Count and
 * binding both read the list passed to the constructor, and the ListAdapter base only receives the
 * diff callback. Each row click goes to an ItemClickListener built from this adapter, the bound
 * position and type 3.
 */
package app.ui.adapters;

import binding.PlaylistNameItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.list.DiffCallbacks;

import app.listeners.ItemClickListener;

import com.music.audioplayer.playmp3music.helpers.recognizer.model.PlaylistWithId;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.CreatePlaylistDialogCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RelatedVideoAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
  /**
   * Elements are cast to PlaylistWithId when bound.
   */
  public final ArrayList playlists;
  public CreatePlaylistDialogCallback player;

  public RelatedVideoAdapter(final ArrayList itemList) {
    super(DIFF_CALLBACK);
    Intrinsics.checkNotNullParameter(itemList, "itemList");
    this.playlists = itemList;
  }

  @Override
  public int getItemCount() {
    return this.playlists.size();
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    final PlaylistNameViewHolder viewHolder = (PlaylistNameViewHolder) holder;
    final PlaylistWithId item = (PlaylistWithId) this.playlists.get(position);
    viewHolder.binding.label.setText(item.getPlaylistName());
    // The position is fixed when the row is bound.
    viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 3));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    final LayoutInflater from = LayoutInflater.from(parent.getContext());
    final int itemRes = 2131558573;
    final View view = from.inflate(itemRes, parent, false);
    int missingId;

    // The container must exist, but it is not kept in the binding; only the root and the name view
    // are passed on.
    final LinearLayout nameContainer = (LinearLayout)ViewBindings.findChildViewById(view, 2131362491);
    if (nameContainer != null) {
      final int nameId = 2131363114;
      TextView name = (TextView)ViewBindings.findChildViewById(view, 2131363114);
      if (name != null) {
        // The root must be a ConstraintLayout, or this cast throws.
        PlaylistNameItemBinding binder = new PlaylistNameItemBinding(9, (ConstraintLayout)view, name);
        return new PlaylistNameViewHolder(binder);
      } else {
        missingId = nameId;
      }
    } else {
      missingId = 2131362491;
    }
    // Names the first missing view: the container if it is absent, otherwise the name view.
    final String missingResourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }

  public static final DiffCallbacks DIFF_CALLBACK = new DiffCallbacks(6);
}
