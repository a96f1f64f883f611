/*
 * Wraps a ToggleItemBinding for one language row and attaches click listeners at construction, so
 * both the whole row and its radio button report the item to the adapter's presenter.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToggleItemBinding;

public final class ItemHolder extends RecyclerView.ViewHolder {
	public final ToggleItemBinding binding;

	public ItemHolder(LanguageAdapter adapter, ToggleItemBinding binding) {
		super(binding.root);
		this.binding = binding;
		ItemClickListener listener = new ItemClickListener(this, adapter, 0);
		binding.rootLayout.setOnClickListener(listener);
		ItemClickListener radioListener = new ItemClickListener(this, adapter, 1);
		binding.radioButton.setOnClickListener(radioListener);
	}

}
