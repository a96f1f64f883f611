/*
 * Holds the binding for a playlist-name row of RelatedVideoAdapter, passing the binding's root to
 * the base class as itemView.
 */
package app.ui.adapters;

import binding.PlaylistNameItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistNameViewHolder extends RecyclerView.ViewHolder {
    public final PlaylistNameItemBinding binding;

    public PlaylistNameViewHolder(final PlaylistNameItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
