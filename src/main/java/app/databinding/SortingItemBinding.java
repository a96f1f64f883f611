/*
 * Binds one SortingItem row (icon, label, clickable root) and handles its click by storing the
 * chosen sort type. The constructor maps three views by tag, builds a DialogArgumentProvider from
 * this binding and 5 as the click listener, sets dirtyFlags to 8 and requests a rebind. When bit 1
 * or 8 is set, executeBindings loads the icon, sets the label and tints both by selection; when
 * bit 8 is set, it attaches the click listener. onClick, from PlaylistSelectionListener, writes
 * the item's type to preferences and makes the owning SortingAudioBottomSheet rebuild its list.
 */
package app.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.music.audioplayer.playmp3music.ui.sheets.SortingAudioBottomSheet;

import app.preferences.AppPreferences;
import app.extensions.ViewExtensions;
import metadata.MetadataBundleBuilder;
import binding.BindingRef;
import app.model.SortingItem;
import a4.DialogArgumentProvider;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.PlaylistSelectionListener;
import app.sorting.SortOrders;

public final class SortingItemBinding extends BindingRef implements PlaylistSelectionListener {
    public long dirtyFlags;
    /**
     * onClick does nothing while this is null, and it casts the owner to SortingAudioBottomSheet,
     * so the owner must be one.
     */
    public MetadataBundleBuilder bottomSheetRef;

    public SortingItem sortingItem;

    public Integer position;

    public final ImageView icon;

    public final TextView label;

    public final ConstraintLayout root;

    public final DialogArgumentProvider clickListener;

    public SortingItemBinding(final View view) {
        this(view, mapBindings(view, 3, null));
    }

    private SortingItemBinding(final View view, Object[] bindings) {
        super(0, view, null);

        this.dirtyFlags = -1;
        this.icon = ((ImageView) bindings[1]);
        this.icon.setTag(null);
        this.label = ((TextView) bindings[2]);
        this.label.setTag(null);
        this.root = ((ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        setRootTag(view);
        this.clickListener = new DialogArgumentProvider(this, 5);
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind2();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SortingItem sortingItem = this.sortingItem;
        boolean selected = false;
        int icon = 0;
        String label = null;
        // The first pass has flags 8, and 8 & 9 is 8, so both the row contents and the click
        // listener are bound. A pass with only bit 1 redraws the row and leaves the listener
        // alone.
        final long itemChanged = dirtyFlags & 9L;
        if (itemChanged != 0L) {
            // A null item keeps icon 0, label null and selected false, so the row gets the
            // unselected color.
            if (sortingItem != null) {
                selected = sortingItem.selected;
                icon = sortingItem.iconRes;
                label = sortingItem.title;
            }
        }

        if ((dirtyFlags & 9L) != 0) {
            Glide.with(this.icon).load(icon).into(this.icon);
            // Selected items take their tint from a theme attribute, the others a fixed color.
            if (selected) {
                // The color comes from the current theme at bind time. getColor falls back to 0 if
                // the attribute has no value, and recycle must come after the read.
                final TypedArray array = this.icon.getContext().getTheme().obtainStyledAttributes(new int[]{2130968734});
                final int color = array.getColor(0, 0);
                array.recycle();
                this.icon.setColorFilter(color);
            } else {
                this.icon.setColorFilter(ContextCompat.getColor(this.icon.getContext(), 2131099749));
            }

            TextViewBindingAdapter.setText(this.label, label);
            if (selected) {
                final TypedArray array = this.label.getContext().getTheme().obtainStyledAttributes(new int[]{2130968734});
                final int color = array.getColor(0, 0);
                array.recycle();
                this.label.setTextColor(color);
            } else {
                this.label.setTextColor(ContextCompat.getColor(this.label.getContext(), 2131099749));
            }
        }
        if ((dirtyFlags & 8L) != 0) {
            ViewExtensions.bindClick(this.root, this.clickListener);
        }
    }

    @Override
    public final void onClick() {
        final SortingItem sortingItem = this.sortingItem;
        final Integer position = this.position;
        final MetadataBundleBuilder bottomSheetsRef = this.bottomSheetRef;
        // When bottomSheetRef is set, sortingItem and position must be non-null too, since both
        // are dereferenced below.
        if (bottomSheetsRef != null) {
            position.intValue();
            final SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
            final String type = sortingItem.type;
            final SharedPreferences prefs = AppPreferences.sharedPreferences;
            // apply updates the in-memory preferences at once, so the read further down already
            // sees the new type.
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putString("song_sorting_type", type);
            editor.apply();
            final SortingAudioBottomSheet ref = (SortingAudioBottomSheet) bottomSheetsRef.owner;
            ref.saveSortOrder();
            final androidx.recyclerview.widget.ListAdapter adapter = ref.adapter.getValue();
            final Context ctx = ref.getContext();
            // Reading back with a default covers a null type: putString with null removes the key,
            // so getString returns date_modified.
            final String nullSafeType = prefs.getString("song_sorting_type", "date_modified");
            String str;
            if (nullSafeType != null) {
                str = nullSafeType;
            } else {
                str = "date_modified";
            }

            // Rebuilds the rows from the stored type and hands them to the sheet's adapter before
            // updateSortingViews runs.
            adapter.submitList(SortOrders.buildSortingItems(ctx, str));
            ref.updateSortingViews();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
