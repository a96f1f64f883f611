/*
 * Shows playlists in a RecyclerView, one row each with the playlist's name, its video count and a
 * thumbnail loaded with Glide. Item count and binding both read the list passed to the
 * constructor, not a list submitted to the ListAdapter base. Each bind attaches two
 * PlaylistClickListener instances, one for the whole row and one for its button. Those listeners
 * read this adapter's list and its two public callback fields when the click happens, so the
 * callbacks can be set or replaced after the rows are bound.
 */
package app.ui.adapters;

import layout.PlaylistItemBinding;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.recognizer.discovery.DiscoveryBiCallback;
import app.ui.list.DiffCallbacks;
import app.ui.playlist.PlaylistMenuHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.music.audioplayer.playmp3music.helpers.recognizer.model.Playlist;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import helpers.LogHelper;

public final class PlaylistAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Passed to logging both here and in PlaylistClickListener.
     */
    public final String logTag = "AdapterPlaylist";
    /**
     * Each element is cast to Playlist when bound or clicked, so any other element type throws
     * ClassCastException there.
     */
    public final ArrayList playlists;
    /**
     * Null by default, and a row click then only logs.
     */
    public DiscoveryBiCallback playlistClickListener;
    /**
     * Null by default, and a button click then does nothing.
     */
    public PlaylistMenuHandler playlistMenuListener;

    @Override
    public int getItemCount() {
        return this.playlists.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final PlaylistItemViewHolder viewHolder = (PlaylistItemViewHolder) holder;
        final Playlist item = (Playlist) this.playlists.get(position);
        Log.d(this.logTag, LogHelper.withCount(item.getVideosList().size(), "Adapter Size: "));
        PlaylistItemBinding binding = viewHolder.binding;
        binding.title.setText(item.getName());
        // The count view shows the size of the video list, so a playlist with 12 videos shows
        // "12".
        binding.count.setText(String.valueOf(item.getVideosList().size()));
        com.bumptech.glide.Glide.with(binding.root.getContext()).load(item.getThumbnailUrl())
                .into(binding.image);
        // Type 0 marks the row click and type 1 the button click. The position is fixed at bind
        // time and is used later as an index into playlists.
        viewHolder.itemView.setOnClickListener(new PlaylistClickListener(this, position, 0));
        binding.button.setOnClickListener(new PlaylistClickListener(this, position,1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Row layout inflated for every view holder. attachToRoot is false because RecyclerView
        // attaches the row itself.
        final int itemRes = 2131558585;
        final View view = from.inflate(itemRes, parent, false);
        int missingId;

        // Required children are looked up in the order menu, container, image, inner container,
        // title, count. The first one missing supplies the ID reported below.
        final MaterialButton menu = (MaterialButton) ViewBindings.findChildViewById(view, 2131362084);
        if (menu != null) {
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, 2131362338);
            if (container != null) {
                ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362764);
                if (image != null) {
                    LinearLayout innerContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131362997);
                    if (innerContainer != null) {
                        final TextView title = (TextView) ViewBindings.findChildViewById(view, 2131363150);
                        if (title != null) {
                            TextView count = (TextView) ViewBindings.findChildViewById(view, 2131363155);
                            if (count != null) {
                                // The inflated root must be a ConstraintLayout, or this cast
                                // throws.
                                PlaylistItemBinding binder = new PlaylistItemBinding((ConstraintLayout) view, menu, container, image, title, count, 4);
                                return new PlaylistItemViewHolder(binder);
                            } else {
                                missingId = 2131363155;
                            }
                        } else {
                            missingId = 2131363150;
                        }
                    } else {
                        missingId = 2131362997;
                    }
                } else {
                    missingId = 2131362764;
                }
            } else {
                missingId = 2131362338;
            }
        } else {
            missingId = 2131362084;
        }

        // getResourceName turns the missing ID into its resource name for the exception message.
        final String missingResourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    public PlaylistAdapter(final ArrayList itemList) {
        // The diff callback goes to the ListAdapter base, while getItemCount and onBindViewHolder
        // use playlists.
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.playlists = itemList;
    }

    public static final DiffCallbacks DIFF_CALLBACK = new DiffCallbacks(7);
}
