package app.playlists;

import androidx.recyclerview.widget.RecyclerView;

import bindings.PlaylistItemBinding;

/**
 * The binding root becomes the item view and must be a ConstraintLayout, or the cast throws.
 */
public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
    public final PlaylistItemBinding binding;

    public PlaylistViewHolder(PlaylistItemBinding playlistItemBinding) {
        super(playlistItemBinding.root);
        this.binding = playlistItemBinding;
    }
}
