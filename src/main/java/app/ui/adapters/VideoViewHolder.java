package app.ui.adapters;

import layout.ThemeOptionsBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The root must be a ConstraintLayout. The binding holds the title, subtitle, image and menu
 * button.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final ThemeOptionsBinding binding;

    public VideoViewHolder(final ThemeOptionsBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
