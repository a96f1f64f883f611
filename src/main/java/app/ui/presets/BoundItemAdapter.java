/*
 * List adapter that inflates item_add_playlist rows through a data binding and, on bind, passes
 * each row its TrackInfo, its position as the selected option, and the shared host dialog data. If
 * host has not been assigned when rows bind, the rows receive null dialog data.
 */
package app.ui.presets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingInflater;
import app.databinding.PlaylistDialogData;
import app.databinding.PlaylistItemBinding;
import app.ui.list.DiffCallbacks;

import com.music.audioplayer.playmp3music.R;

import kotlin.jvm.internal.Intrinsics;

import preset.TrackInfo;

public final class BoundItemAdapter extends ListAdapter {
    public PlaylistDialogData host;

    /**
     * Shared diff callback built with argument 8; the constructor does not use it itself and takes
     * whatever callback is passed.
     */
    public static final DiffCallbacks diffCallback = new DiffCallbacks(8);

    public BoundItemAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback config) {
        super(config);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PlaylistItemBinding binding = (PlaylistItemBinding) BindingInflater.inflate(parent, LayoutInflater.from(parent.getContext()), R.layout.item_add_playlist);
        // A null inflation result throws here rather than producing a holder without a binding.
        Intrinsics.checkNotNull(binding);
        return new BindingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TrackInfo item = (TrackInfo) this.getItem(position);
        PlaylistItemBinding binding = ((BindingViewHolder) holder).binding;
        // Each assignment marks its dirty bit and schedules a rebind.
        if (binding != null) {
            binding.item = item;
            synchronized (binding) {
                // Each variable sets its own bit: 1 for the item, 4 for the selected option, 2 for
                // the dialog data; locking the binding keeps each read-modify-write of the flags
                // whole.
                binding.mDirtyFlags |= 1L;
            }
            binding.notifyPropertyChanged(0);
            binding.requestRebind();
        }

        if (binding != null) {
            binding.selectedOption = position;
            synchronized (binding) {
                binding.mDirtyFlags |= 4L;
            }
            binding.notifyPropertyChanged(0);
            binding.requestRebind();
        }

        if (binding != null) {
            binding.dialogData = this.host;
            synchronized (binding) {
                binding.mDirtyFlags |= 2L;
            }
            binding.notifyPropertyChanged(0);
            binding.requestRebind();
            return;
        }
    }
}
