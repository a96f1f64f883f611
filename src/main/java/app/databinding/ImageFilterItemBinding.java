/*
 * Binds an ImageFilterItem to a cell made of a FrameLayout container, an ImageFilterView and a
 * badge. The constructor maps three views by tag, builds one MultiActionClickListener from this
 * binding and 1, sets dirtyFlags to 8 and requests a rebind. When bit 1 or 8 is set,
 * executeBindings loads the item's image with Glide and shows the badge only for a selected item.
 * When bit 8 is set, it attaches the listener to the container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;

import binding.BindingRef;
import app.models.ImageFilterItem;
import app.ui.events.MultiActionClickListener;

public final class ImageFilterItemBinding extends BindingRef {
    /**
     * executeBindings reads bits 1 and 8; bit 8 comes from construction and covers the first full
     * pass.
     */
    public long dirtyFlags;

    public ImageFilterItem item;
    public Object holder;
    public Integer position;

    public final ImageView badge;

    public final FrameLayout container;

    public final ImageFilterView image;

    public final MultiActionClickListener clickListener;

    public ImageFilterItemBinding(final View view) {
        this(view, mapBindings(view, 3, null));
    }

    private ImageFilterItemBinding(final View view, Object[] bindings) {
        super(0, view, null);

        this.dirtyFlags = -1;
        this.image = ((ImageFilterView) bindings[1]);
        this.image.setTag(null);
        this.badge = ((ImageView) bindings[2]);
        this.badge.setTag(null);
        this.container = ((FrameLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(view);
        this.clickListener = new MultiActionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind2();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ImageFilterItem item = this.item;
        int resource = 0;
        boolean imageFilterView = false;
        // On the first pass the flags are 8, so 8 & 9 is 8: the image loads and, below, the
        // listener is attached. A later pass carrying only bit 1 reloads the image without
        // reattaching the listener.
        final long itemChanged = dirtyFlags & 9L;
        int iconVisibility = 0;
        if (itemChanged != 0L) {
            // A null item leaves resource 0 and selected false, so Glide is asked for resource 0
            // and the badge is hidden.
            if (item != null) {
                imageFilterView = item.selected;
                resource = item.imageRes;
            }
            if (itemChanged != 0L) {
                if (imageFilterView) {
                    dirtyFlags = dirtyFlags | 32L;
                } else {
                    dirtyFlags = dirtyFlags | 16L;
                }
            }
        }

        if ((dirtyFlags & 9L) != 0) {
            Glide.with(this.image).load(resource).into(this.image);
            if (imageFilterView) {
                iconVisibility = 0;
            } else {
                // 8 is View.GONE and 0 is View.VISIBLE.
                iconVisibility = 8;
            }
            this.badge.setVisibility(iconVisibility);
        }

        if ((dirtyFlags & 8L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

}
