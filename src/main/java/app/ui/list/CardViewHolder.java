/*
 * Holds a ServiceConnectionHolder for one RecyclerView row, using its root as the item view; that
 * root must be a ConstraintLayout or the cast fails.
 */
package app.ui.list;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.loader.ServiceConnectionHolder;

public final class CardViewHolder extends RecyclerView.ViewHolder {
	public final ServiceConnectionHolder binding;

	public CardViewHolder(ServiceConnectionHolder binding) {
		super((ConstraintLayout)binding.root);
		this.binding = binding;
	}
}
