package app.playlists;

import androidx.recyclerview.widget.RecyclerView;

import bindings.AddPlaylistBinding;

/**
 * The binding root becomes the item view and must be a ConstraintLayout, or the cast throws.
 */
public final class AddPlaylistViewHolder extends RecyclerView.ViewHolder {
    public final AddPlaylistBinding binding;

    public AddPlaylistViewHolder(AddPlaylistBinding addPlaylistBinding) {
        super(addPlaylistBinding.root);
        this.binding = addPlaylistBinding;
    }
}
