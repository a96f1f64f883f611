/*
 * Shows playlists as buttons in a RecyclerView, one row per PlaylistWithSongs. The row at
 * selectedPosition gets a highlighted style, and its icon depends on whether playback is running.
 * Each bind attaches a mode 0 PlaylistClickListener, which updates the selection and passes the
 * playlist's songs to the listener. Each new view holder copies the app-wide selected playlist
 * position into the adapter.
 */
package app.playlist;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;

import kotlin.jvm.internal.Intrinsics;

import app.work.PlaylistItemBinding;

import app.playback.AppCallbacks;

import selection.SelectionCallback;

import java.util.ArrayList;

public final class PlaylistAdapter extends RecyclerView.Adapter {

    /**
     * A raw ArrayList whose elements are cast to PlaylistWithSongs on bind and on click; the
     * caller's list is kept by reference, so outside changes need a notify call.
     */
    public final ArrayList playlists;


    /**
     * Given the clicked playlist's songs; while it is null, clicks only move the highlight.
     */
    public SelectionCallback listener;

    /**
     * -1 highlights no row, since no adapter position equals it. Clicks and each newly created
     * view holder overwrite it.
     */
    public int selectedPosition = -1;

    public PlaylistAdapter(ArrayList playListData) {
        super();
        Intrinsics.checkNotNullParameter(playListData, "playListData");
        playlists = playListData;
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaylistViewHolder viewHolder = (PlaylistViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        int i = selectedPosition;
        PlaylistItemBinding binding = viewHolder.binding;

        // The play-state icon is read from AppCallbacks.isPlaying at bind time, so it only changes
        // when the row is rebound, for example after notifyDataSetChanged.
        if (position == i) {
            ((MaterialButton) binding.button).setBackground(ContextCompat.getDrawable(binding.root.getContext(), 2131232007));
            if (AppCallbacks.isPlaying()) {
                Drawable drawable = ContextCompat.getDrawable(binding.root.getContext(), 2131231626);
                ((MaterialButton) binding.button).setIcon(drawable);
            } else {
                Drawable drawable = ContextCompat.getDrawable(binding.root.getContext(), 2131231637);
                ((MaterialButton) binding.button).setIcon(drawable);
            }

            ((MaterialButton) binding.button).setIconTintResource(2131100491);
            ((MaterialButton) binding.button).setTextColor(ContextCompat.getColor(binding.root.getContext(), 2131100491));

        } else {
            ((MaterialButton) binding.button).setBackground(ContextCompat.getDrawable(binding.root.getContext(), 2131232008));

            // Unselected rows always get the same icon, whatever the playback state.
            Drawable drawable = ContextCompat.getDrawable(binding.root.getContext(), 2131231636);
            ((MaterialButton) binding.button).setIcon(drawable);

            ((MaterialButton) binding.button).setIconTintResource(2131100494);
            ((MaterialButton) binding.button).setTextColor(ContextCompat.getColor(binding.root.getContext(), 2131100494));
        }

        ((MaterialButton) binding.button).setText(((PlaylistWithSongs)playlists.get(position)).getPlaylistEntity().getPlaylistName());
        // A new listener per bind captures this position. The click uses it to pick the songs, but
        // takes the selection from the holder's current adapter position.
        PlaylistClickListener clickListener = new PlaylistClickListener(this, position, viewHolder
                , 0);
        ((MaterialButton) binding.button).setOnClickListener(clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching so that RecyclerView can add the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558604, parent, false);
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362053);
        // A layout without the button fails here, and the message names the missing id's resource.
        if (button == null) {
            String resourceName = view.getResources().getResourceName(2131362053);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        PlaylistItemBinding binding = new PlaylistItemBinding(9, (ConstraintLayout) view, button);
        // Passing the adapter lets the holder overwrite selectedPosition from AppCallbacks as it
        // is created.
        return new PlaylistViewHolder(this, binding);
    }
}
