/*
 * Holder that keeps the ServiceConnectionHolder of a preset row so the adapter can reach its check
 * icon and title text.
 */
package app.ui.presets;

import androidx.recyclerview.widget.RecyclerView;

import app.holders.ServiceConnectionHolder;

public final class PresetViewHolder extends RecyclerView.ViewHolder {
    public final ServiceConnectionHolder binding;

    public PresetViewHolder(ServiceConnectionHolder binding) {
        super(binding.root);
        this.binding = binding;
    }
}
