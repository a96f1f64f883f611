/*
 * Shows a list of LanguageItem rows through ListAdapter, diffed with the shared kind 0 callback.
 * onCreateViewHolder inflates a ToggleItemBinding and wraps it in an ItemHolder, which routes
 * clicks to presenter. onBindViewHolder pushes the item into the binding and styles the row
 * according to item.selected.
 */
package app.ui.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRef;
import app.binding.DataBinderMapper;
import app.callback.ResultCallback;
import app.databinding.ToggleItemBinding;
import app.model.LanguageItem;
import compat.ContextPermissions;

import kotlin.jvm.internal.Intrinsics;
import com.music.audioplayer.playmp3music.R;

public final class LanguageAdapter extends ListAdapter {
	/**
	 * Receives the tapped LanguageItem from ItemClickListener.
	 */
	public final ResultCallback presenter;
	public static final DiffCallbacks ITEM_CALLBACK = new DiffCallbacks(0);

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		Object value = this.getItem(position);
		// getItem must return non-null here; checkNotNull throws otherwise.
		Intrinsics.checkNotNull(value);
		LanguageItem item = (LanguageItem)value;
		ToggleItemBinding binding = ((ItemHolder)holder).binding;
		binding.item = item;
		// Bit 1 marks the item property dirty. It is set under the binding's own lock, then notify
		// and requestRebind schedule the binding to refresh its views.
		synchronized (binding) {
			binding.dirtyFlags |= 1L;
		}
		binding.notifyBindingChanged();
		binding.requestRebind();
		// Holders are recycled, so both branches set the radio tint, label color and background to
		// clear any styling left from an earlier item.
		if (item.selected) {
			ColorStateList colorStateList = ColorStateList.valueOf(ContextPermissions.getColor(((ItemHolder)holder).binding.root.getContext(), 2131100305));
			Intrinsics.checkNotNullExpressionValue(colorStateList, "valueOf(...)");
			((ItemHolder)holder).binding.radioButton.setButtonTintList(colorStateList);
			((ItemHolder)holder).binding.labelText.setTextColor(ContextPermissions.getColor(((ItemHolder)holder).binding.root.getContext(), 2131100305));
			((ItemHolder)holder).binding.rootLayout.setBackground(ContextPermissions.getDrawable(((ItemHolder)holder).binding.root.getContext(), 2131231104));
		} else {
			ColorStateList colorStateList = ColorStateList.valueOf(ContextPermissions.getColor(((ItemHolder)holder).binding.root.getContext(), 2131100643));
			Intrinsics.checkNotNullExpressionValue(colorStateList, "valueOf(...)");
			((ItemHolder)holder).binding.radioButton.setButtonTintList(colorStateList);
			((ItemHolder)holder).binding.rootLayout.setBackground(ContextPermissions.getDrawable(((ItemHolder)holder).binding.root.getContext(), 2131231103));
			TextView label = ((ItemHolder)holder).binding.labelText;
			Context context = ((ItemHolder)holder).binding.root.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
			// The unselected label takes its color from the theme attribute textColorPrimary
			// rather than a fixed color resource.
			label.setTextColor(com.bumptech.glide.d_2.j(context, com.music.audioplayer.playmp3music.R.attr.textColorPrimary));
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is ignored because every row uses the same layout.
		Intrinsics.checkNotNullParameter(parent, "parent");
		BindingRef inflated = DataBinderMapper.inflate(parent, LayoutInflater.from(parent.getContext()), R.layout.item_language_country);
		Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
		ToggleItemBinding binding = (ToggleItemBinding)inflated;
		return new ItemHolder(this, binding);
	}

	public LanguageAdapter(ResultCallback presenter) {
		super(ITEM_CALLBACK);
		this.presenter = presenter;
	}
}
