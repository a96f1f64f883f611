/*
 * Displays a list of audio groups in a RecyclerView, each row showing the group's name and its
 * audio count. Null entries in the submitted list render as an empty placeholder row.
 * onCreateViewHolder picks one of two row bindings from layoutType, and onBindViewHolder fills
 * whichever binding the holder carries and attaches an ItemClickAction. That action reports the
 * clicked group to onItemClick. Item identity and change detection come from the DiffUtil callback
 * given to the constructor.
 */
package app.audiolist;

import app.recognizer.discovery.DiscoveryBiCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import common.IndexedCallback;

import app.databinding.FrameBaseBinding;
import app.databinding.BaseItemBinding;
import app.databinding.BaseDetailBinding;

import songs.AudioGroup;

import utils.ClickUtils;

public final class AudioListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final IndexedCallback cache = new IndexedCallback(10);
    /**
     * Chooses the row binding in onCreateViewHolder: 0 gives BaseItemBinding and any other value
     * BaseDetailBinding. Set it before rows are created, since existing holders keep the binding
     * they were built with.
     */
    public int layoutType;
    /**
     * Receives a group's name and audios when a row is clicked; while it is null, clicks do
     * nothing.
     */
    public DiscoveryBiCallback onItemClick;

    public AudioListAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback diffcallback) {
        super(diffcallback);
    }

    // Null (placeholder) items use the empty view type
    @Override
    public final int getItemViewType(int i) {
        if (getCurrentList().get(i) != null) {
            // 1 is the filled row type and 2 the placeholder type; onCreateViewHolder and
            // onBindViewHolder branch on these same two values.
            return 1;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // This is null for placeholder positions, but it is only dereferenced in the type-1
        // branch, where the item is non-null.
        AudioGroup group = (AudioGroup) getItem(i);
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 1) {
            BoundViewHolder boundViewHolder = (BoundViewHolder) holder;
            U.d_2 binding = boundViewHolder.binding;
            // Dispatches on the binding's class rather than on layoutType, so a holder created
            // under an earlier layoutType is still filled. For a group of 3 audios the title reads
            // "3 audios".
            if (binding instanceof BaseDetailBinding) {
                BaseDetailBinding baseDetailBinding = (BaseDetailBinding) binding;
                baseDetailBinding.subtitleText.setText(group.name);
                baseDetailBinding.titleText.setText(group.audios.size() + " audios");
                ConstraintLayout itemMain = baseDetailBinding.rootLayout;
                // A new action is built on each bind, so a recycled row's click refers to the
                // group currently bound to it.
                ClickUtils.setOnClick(itemMain, new ItemClickAction(this, group, 0));
            } else if (binding instanceof BaseItemBinding) {
                BaseItemBinding baseItemBinding = (BaseItemBinding) binding;
                baseItemBinding.subtitleText.setText(group.name);
                baseItemBinding.titleText.setText(group.audios.size() + " audios");
                ConstraintLayout itemMain2 = baseItemBinding.rootLayout;
                ClickUtils.setOnClick(itemMain2, new ItemClickAction(this, group, 1));
            }
        } else if (itemViewType == 2) {
            View view = ((EmptyViewHolder) holder).itemView;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (i == 2) {
            // Placeholder rows use a FrameBaseBinding under their own id and keep no binding on
            // the holder.
            U.d_2 binding = U.b_2.b(viewGroup, inflater, 2131558571);
            View root = ((FrameBaseBinding) binding).root;
            return new EmptyViewHolder(root);
        }
        if (this.layoutType == 0) {
            BaseItemBinding baseItemBinding = (BaseItemBinding) U.b_2.b(viewGroup, inflater, 2131558575);
            return new BoundViewHolder(baseItemBinding);
        }
        BaseDetailBinding baseDetailBinding = (BaseDetailBinding) U.b_2.b(viewGroup, inflater, 2131558576);
        return new BoundViewHolder(baseDetailBinding);
    }
}
