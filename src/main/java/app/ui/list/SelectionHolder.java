/*
 * Holds the SortingItemBinding for one sort row, using its root as the item view.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SortingItemBinding;

public final class SelectionHolder extends RecyclerView.ViewHolder {
	public final SortingItemBinding binding;

	public SelectionHolder(SortingItemBinding binding) {
		super(binding.root);
		this.binding = binding;
	}
}
