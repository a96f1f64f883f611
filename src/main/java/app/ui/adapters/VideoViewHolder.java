/*
 * Holds the row binding for PlaylistSongsAdapter. Its root becomes itemView, so bind code can
 * reach each row view.
 */
package app.ui.adapters;

import layout.ThemeOptionsBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final ThemeOptionsBinding binding;

    public VideoViewHolder(final ThemeOptionsBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
