/*
 * Holder that keeps a PlaylistItemBinding alongside its root view so an adapter can set the
 * binding's variables when a row is bound.
 */
package app.ui.presets;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlaylistItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final PlaylistItemBinding binding;

    public BindingViewHolder(PlaylistItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
