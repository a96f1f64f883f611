/*
 * RecyclerView ListAdapter for the sort options. Items are diffed by DiffCallbacks(2), and each
 * row is inflated as a SortingItemBinding from item_sort and held in a SelectionHolder. Binding
 * writes the item, its position and bottomSheetRef into the binding and then forces a rebind.
 * bottomSheetRef must be set before rows bind, because each bind copies its current value.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DataBinderMapper;
import app.databinding.SortingItemBinding;
import app.model.SortingItem;
import app.ui.list.DiffCallbacks;
import app.ui.list.SelectionHolder;
import metadata.MetadataBundleBuilder;
import com.music.audioplayer.playmp3music.R;

/** List of sort options in the sorting sheet; each row is a SortingItemBinding that reports clicks to bottomSheetRef. */
public final class SortingAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /** Wraps the sorting sheet (owner); rows bound with it handle their own clicks. */
    public MetadataBundleBuilder bottomSheetRef;

    public SortingAdapter() {
        super(new DiffCallbacks(2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SortingItemBinding binding = (SortingItemBinding) DataBinderMapper.inflate(parent,
                LayoutInflater.from(parent.getContext()), R.layout.item_sort);
        return new SelectionHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SortingItemBinding binding = ((SelectionHolder) holder).binding;
        // The cast means the submitted list must hold only SortingItem objects, even though the
        // adapter is typed on Object.
        binding.sortingItem = (SortingItem) getItem(position);
        binding.position = position;
        binding.bottomSheetRef = bottomSheetRef;
        // ORs in 7, which sets the three lowest dirty bits, while holding a lock on the binding,
        // so the flag update does not interleave with other code locking the same binding.
        synchronized (binding) {
            binding.dirtyFlags |= 7L;
        }
        binding.notifyBindingChanged();
        binding.requestRebind();
    }
}
