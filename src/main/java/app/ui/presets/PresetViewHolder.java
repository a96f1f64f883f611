package app.ui.presets;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.holders.ServiceConnectionHolder;

/**
 * Holder whose root view is the ConstraintLayout root of the given binding.
 */
public final class PresetViewHolder extends RecyclerView.ViewHolder {
    public final ServiceConnectionHolder binding;

    public PresetViewHolder(ServiceConnectionHolder binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
