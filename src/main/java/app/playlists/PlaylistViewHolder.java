package app.playlists;

import androidx.recyclerview.widget.RecyclerView;

import bindings.PlaylistItemBinding;

/**
 * The binding root (a ConstraintLayout) becomes the item view.
 */
public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
    public final PlaylistItemBinding binding;

    public PlaylistViewHolder(PlaylistItemBinding playlistItemBinding) {
        super(playlistItemBinding.root);
        this.binding = playlistItemBinding;
    }
}
