/*
 * Keeps the cell's binding, so the adapter can reach its views without looking them up.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import layouts.ItemGridMenuAlbumBinding;

/** Holder of one album cell of the album grid. */
public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final ItemGridMenuAlbumBinding binding;

    public AlbumViewHolder(ItemGridMenuAlbumBinding binding) {
        // The binding's root becomes the item view that the RecyclerView shows.
        super(binding.root);
        this.binding = binding;
    }
}
