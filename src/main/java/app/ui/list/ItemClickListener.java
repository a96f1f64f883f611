/*
 * Handles a click on a language row by looking up the row's current position and passing the
 * LanguageItem there to the adapter's presenter. Mode 0 reads getAdapterPosition and any other
 * mode reads getAbsoluteAdapterPosition. ItemHolder sets mode 0 on the row layout and mode 1 on
 * the radio button.
 */
package app.ui.list;

import android.view.View;

import app.model.LanguageItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
	public final int mode;
	public final ItemHolder holder;
	public final LanguageAdapter adapter;

	@Override
	public final void onClick(View view) {
		switch(this.mode) {
			case 0: {
				int pos = this.holder.getAdapterPosition();
				// NO_POSITION is -1, so this skips rows that are unbound or being removed, and the
				// upper bound guards against a list that has since shrunk.
				if (pos > -1 && pos < this.adapter.getItemCount()) {
					Object value = this.adapter.getCurrentList().get(pos);
					Intrinsics.checkNotNullExpressionValue(value, "get(...)");
					LanguageItem item = (LanguageItem)value;
					this.adapter.presenter.onResult(item);
				}
				break;
			}
			default: {
				int pos = this.holder.getAbsoluteAdapterPosition();
				if (pos > -1 && pos < this.adapter.getItemCount()) {
					Object value = this.adapter.getCurrentList().get(pos);
					Intrinsics.checkNotNullExpressionValue(value, "get(...)");
					LanguageItem item = (LanguageItem)value;
					this.adapter.presenter.onResult(item);
				}
			}
		}
	}

	public ItemClickListener(ItemHolder holder, LanguageAdapter adapter, int mode) {
		this.mode = mode;
		this.holder = holder;
		this.adapter = adapter;
	}
}
