/*
 * Shows theme preview images in a RecyclerView ListAdapter. Submitted lists of ImageFilterItem are
 * diffed by the callback passed to the constructor. Each row is inflated from
 * item_theme_recycler_view, and binding loads its image with Glide and shows the badge only for
 * the selected item. A tap goes to the listener field with the row's current adapter position.
 * Holder expects the layout's root to be a ViewGroup whose first two children are ImageViews.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.music.audioplayer.playmp3music.R;

import app.models.ImageFilterItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Grid of the theme previews on the theme screen; a tap reports the tapped theme index to listener. */
public final class PlayingPlanAdapter extends ListAdapter<ImageFilterItem, PlayingPlanAdapter.Holder> {

    /** Same image at the same place is the same item; it changed when its selection changed. */
    public static final DiffUtil.ItemCallback<ImageFilterItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<ImageFilterItem>() {
        @Override
        public boolean areItemsTheSame(ImageFilterItem oldItem, ImageFilterItem newItem) {
            // Identity is decided by imageRes alone. An item whose selection flips keeps its row
            // and is only rebound, because areContentsTheSame then returns false.
            return oldItem.imageRes == newItem.imageRes;
        }

        @Override
        public boolean areContentsTheSame(ImageFilterItem oldItem, ImageFilterItem newItem) {
            return oldItem.imageRes == newItem.imageRes && oldItem.selected == newItem.selected;
        }
    };

    /** Receives the theme index (the item's position); may be null. */
    public Function1<Integer, Unit> listener;

    /**
     * Callers pass the diff callback, normally DIFF_CALLBACK. ListAdapter uses it to compute
     * changes on a background thread whenever a list is submitted.
     */
    public PlayingPlanAdapter(DiffUtil.ItemCallback<ImageFilterItem> diffCallback) {
        super(diffCallback);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme_recycler_view, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageFilterItem item = getItem(position);
        Glide.with(holder.image).load(item.imageRes).into(holder.image);
        // The check badge shows only on the chosen theme.
        holder.badge.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not captured at bind time, so it stays
            // right after items move without a rebind. NO_POSITION, for a removed row or a pending
            // layout, reports nothing.
            int index = holder.getBindingAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) {
                listener.invoke(index);
            }
        });
    }

    /** Holds the preview image (first child) and the check badge (second child) of item_theme_recycler_view. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView badge;

        public Holder(View view) {
            super(view);
            // These casts throw ClassCastException if the root is not a ViewGroup or either of its
            // first two children is not an ImageView.
            this.image = (ImageView) ((ViewGroup) view).getChildAt(0);
            this.badge = (ImageView) ((ViewGroup) view).getChildAt(1);
        }
    }
}
