/*
 * Holds a playlist row binding and, on creation, resets the adapter's highlighted row to the
 * selected playlist position kept in AppCallbacks.
 */
package app.playlist;

import androidx.recyclerview.widget.RecyclerView;

import app.work.PlaylistItemBinding;

import app.playback.AppCallbacks;

public final class PlaylistViewHolder extends RecyclerView.ViewHolder {


    public final PlaylistItemBinding binding;

    public PlaylistViewHolder(PlaylistAdapter playlistAdapter, PlaylistItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        playlistAdapter.selectedPosition = AppCallbacks.selectedPlaylistPosition;
    }
}
