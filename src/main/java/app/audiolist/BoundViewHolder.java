/*
 * Row holder that keeps its binding so onBindViewHolder can fill its views.
 */
package app.audiolist;

import androidx.recyclerview.widget.RecyclerView;

public final class BoundViewHolder extends RecyclerView.ViewHolder {
    public final U.d_2 binding;

    public BoundViewHolder(U.d_2 binding) {
        super(binding.root);
        this.binding = binding;
    }
}
