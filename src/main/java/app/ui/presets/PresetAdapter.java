/*
 * Adapter for preset rows that shows each preset's name, a check icon when it is purchased, and a
 * highlight on the selected row, styled by one fixed scheme when themeEnabled is true or by the
 * saved app theme otherwise. Rows come from itemList, which also sets the item count, and a click
 * on a row is handed to an ItemClickListener holding this adapter and the holder.
 */
package app.ui.presets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callbacks.CallbackDispatcher;
import app.ui.list.DiffCallbacks;
import app.holders.ServiceConnectionHolder;
import app.listeners.ItemClickListener;
import app.preferences.AppPreferences;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.audios.utils.PresetSelection;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import preset.PresetModel;

import java.util.ArrayList;
import java.util.List;

public final class PresetAdapter extends ListAdapter {
    /**
     * Backing list read directly by position; the list held by the ListAdapter base class is not
     * used for counting or binding.
     */
    public final ArrayList itemList;
    public CallbackDispatcher clickListener;
    /**
     * Position drawn as selected, starting at the first row.
     */
    public int selectedPosition = 0;
    /**
     * Starts true, so the fixed scheme applies until a caller turns it off.
     */
    public boolean themeEnabled;
    public final List presets;
    public static final DiffCallbacks presetDiffCallback = new DiffCallbacks(9);

    public PresetAdapter(ArrayList itemList) {
        super(presetDiffCallback);
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.itemList = itemList;
        this.themeEnabled = true;
        this.presets = ArraysKt.toList(PresetSelection.values());
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PresetViewHolder holder = (PresetViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is read from itemList at the given position, so the position must be within its
        // bounds.
        if (((PresetModel) this.itemList.get(position)).isPurchased) {
            ((ImageView) holder.binding.checkIcon).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) holder.binding.checkIcon).setVisibility(View.GONE);
        }
        ((TextView) holder.binding.titleText).setText(((PresetModel) this.itemList.get(position)).name);
        // A new listener is attached on every bind, so each click is tied to the holder just
        // bound.
        holder.itemView.setOnClickListener(new ItemClickListener(2, this, holder));
        TextView titleText = (TextView) holder.binding.titleText;
        View root = holder.binding.root;
        // Fixed scheme: the selected row gets the selected background and footer color, and every
        // other row gets the plain background and black text.
        if (this.themeEnabled) {
            if (this.selectedPosition == position) {
                holder.itemView.setBackground(ContextCompat.getDrawable(root.getContext(), R.drawable.ic_presets_background_option_selected));
                titleText.setTextColor(ContextCompat.getColor(root.getContext(), R.color.color_footer_for_all));
                return;
            }
            holder.itemView.setBackground(ContextCompat.getDrawable(root.getContext(), R.drawable.ic_presets_background_option_not_selected));
            titleText.setTextColor(ContextCompat.getColor(root.getContext(), R.color.black_my));
            return;
        }
        // Theme 0 and themes 6 to 9 share one style; all other themes use another.
        if (this.selectedPosition == position) {
            // The theme is read from preferences on each bind, so a theme change shows on rows as
            // they rebind.
            switch (AppPreferences.getSelectedTheme()) {
                case 0:
                case 6:
                case 7:
                case 8:
                case 9:
                    holder.itemView.setBackground(ContextCompat.getDrawable(root.getContext(), R.drawable.ic_presets_background_option_selected_for_apptheme));
                    titleText.setTextColor(ContextCompat.getColor(root.getContext(), R.color.black_my));
                    break;
                default:
                    holder.itemView.setBackground(ContextCompat.getDrawable(root.getContext(), R.drawable.ic_presets_background_option_selected_for_alltheme));
                    titleText.setTextColor(ContextCompat.getColor(root.getContext(), 2131100494));
                    break;
            }
            return;
        }
        // Unselected rows follow the same theme split, with the purchased-style background for
        // themes 0 and 6 to 9.
        switch (AppPreferences.getSelectedTheme()) {
            case 0:
            case 6:
            case 7:
            case 8:
            case 9:
                holder.itemView.setBackground(ContextCompat.getDrawable(root.getContext(), R.drawable.ic_presets_background_option_purchased_for_apptheme));
                titleText.setTextColor(ContextCompat.getColor(root.getContext(), 2131100484));
                break;
            default:
                holder.itemView.setBackground(ContextCompat.getDrawable(root.getContext(), R.drawable.ic_presets_background_option_not_selected));
                titleText.setTextColor(ContextCompat.getColor(root.getContext(), 2131100487));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, as RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_presets, parent, false);
        // missingId tracks the view looked up last, so a failure names the first child that is
        // absent: without check_icon the message names check_icon, and with check_icon present but
        // no title_text it names title_text.
        int missingId = R.id.check_icon;
        ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.check_icon);
        if (checkIcon != null) {
            missingId = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
            if (titleText != null) {
                // Both children were found, so the holder gets the root layout and both of them.
                ServiceConnectionHolder binding = new ServiceConnectionHolder((ConstraintLayout) view, 29, checkIcon, titleText);
                return new PresetViewHolder(binding);
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
