package app.playlists;

import androidx.appcompat.widget.t1;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding field a becomes the item view and must be a ConstraintLayout, or the cast throws.
 */
public final class SongViewHolder extends RecyclerView.ViewHolder {
    public final t1 binding;

    public SongViewHolder(t1 songBinding) {
        super((ConstraintLayout) songBinding.a);
        this.binding = songBinding;
    }
}
