package app.playlists;

import androidx.recyclerview.widget.RecyclerView;

import bindings.AddPlaylistBinding;

/**
 * The binding root (a ConstraintLayout) becomes the item view.
 */
public final class AddPlaylistViewHolder extends RecyclerView.ViewHolder {
    public final AddPlaylistBinding binding;

    public AddPlaylistViewHolder(AddPlaylistBinding addPlaylistBinding) {
        super(addPlaylistBinding.root);
        this.binding = addPlaylistBinding;
    }
}
