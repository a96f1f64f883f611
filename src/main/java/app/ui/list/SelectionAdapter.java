/*
 * Shows SortingItem rows from the item_sort layout, pushing each row's item, position and the
 * shared bottomSheetRef into its SortingItemBinding. SELECTION_CALLBACK, kind 2, matches items by
 * equality and compares contents by key.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DataBinderMapper;
import app.databinding.SortingItemBinding;
import metadata.MetadataBundleBuilder;
import app.model.SortingItem;

import kotlin.jvm.internal.Intrinsics;
import com.music.audioplayer.playmp3music.R;

public final class SelectionAdapter extends ListAdapter {
	/**
	 * Read at bind time, so it must be set before rows bind; rows bound earlier keep the old value
	 * until they are bound again.
	 */
	public MetadataBundleBuilder bottomSheetRef;
	public static final DiffCallbacks SELECTION_CALLBACK = new DiffCallbacks(2);

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		SortingItemBinding binding = (SortingItemBinding)DataBinderMapper.inflate(parent, LayoutInflater.from(parent.getContext()), R.layout.item_sort);
		Intrinsics.checkNotNull(binding);
		return new SelectionHolder(binding);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		SortingItem item = (SortingItem)this.getItem(position);
		SortingItemBinding binding = ((SelectionHolder)holder).binding;
		if (binding != null) {
			binding.sortingItem = item;
			synchronized (binding) {
				// Each property has its own dirty bit: 1 for the item, 2 for position and 4 for
				// bottomSheetRef. Each bit is set and then followed by a rebind request.
				binding.dirtyFlags |= 1L;
			}
			binding.notifyBindingChanged();
			binding.requestRebind();
			// Stores the position at bind time; it is not updated when rows move without a rebind.
			binding.position = position;
			synchronized (binding) {
				binding.dirtyFlags |= 2L;
			}
			binding.notifyBindingChanged();
			binding.requestRebind();
			binding.bottomSheetRef = this.bottomSheetRef;
			synchronized (binding) {
				binding.dirtyFlags |= 4L;
			}
			binding.notifyBindingChanged();
			binding.requestRebind();
		}
	}

	public SelectionAdapter(DiffUtil.ItemCallback diffCallbacks) {
		super(diffCallbacks);
	}
}
