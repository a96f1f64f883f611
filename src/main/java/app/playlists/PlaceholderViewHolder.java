/*
 * RecyclerView holder for a ThemeOptionsBinding whose root, cast to ConstraintLayout, is the item
 * view; any other root type throws ClassCastException.
 */
package app.playlists;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import core.ThemeOptionsBinding;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public final ThemeOptionsBinding binding;

    public PlaceholderViewHolder(ThemeOptionsBinding themeOptionsBinding) {
        super((ConstraintLayout) themeOptionsBinding.root);
        this.binding = themeOptionsBinding;
    }
}
