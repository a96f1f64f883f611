/*
 * Holds the TitleBinding2 for one text row, using its root as the item view.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBinding2;

public final class TextHolder extends RecyclerView.ViewHolder {
	public final TitleBinding2 binding;

	public TextHolder(TitleBinding2 binding) {
		super(binding.root);
		this.binding = binding;
	}
}
