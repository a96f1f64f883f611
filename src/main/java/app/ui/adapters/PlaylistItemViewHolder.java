/*
 * Holds the row binding for PlaylistAdapter. The binding's root becomes itemView, and the binding
 * gives bind code direct access to the row's views.
 */
package app.ui.adapters;

import layout.PlaylistItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistItemViewHolder extends RecyclerView.ViewHolder {
    public final PlaylistItemBinding binding;

    public PlaylistItemViewHolder(final PlaylistItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
