/*
 * Keeps an album list screen's background color and right icon in step with the darkMode flag
 * inherited from ImageListBinding. The constructor maps five views through idToIndex, passes slot
 * 3 as the left icon, slot 1 as the right icon and slot 4 as the list, sets dirtyFlags to 2 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then uses darkMode
 * to pick one color resource and one drawable.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class AlbumListBinding extends ImageListBinding {
    /**
     * Maps three view ids to slots 2, 3 and 4 of the array that mapBindings fills.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Only bits 1 and 2 (mask 3) make executeBindings apply anything; the constructor sets bit 2
     * for the first pass.
     */
    public long dirtyFlags;

    public final ConstraintLayout root;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131363003, 2);
        idToIndex.put(2131361992, 3);
        idToIndex.put(2131362807, 4);
    }

    public AlbumListBinding(final View view) {
        this(view, mapBindings(view, 5, idToIndex));
    }

    private AlbumListBinding(final View view, Object[] bindings) {
        super(view, ((ImageView) bindings[3]), ((ImageView) bindings[1]), ((RecyclerView) bindings[4]));

        this.dirtyFlags = -1;
        this.rightIcon.setTag(null);
        this.root = ((ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        final boolean darkMode = this.darkMode;
        int backgroundColor = 0;
        Drawable view = null;
        // On the first pass the flags are 2, and 2 & 3 is 2, so the color and drawable are
        // resolved even if darkMode never changed. The bits 4 to 32 added below are not read again
        // in this method.
        if ((dirtyFlags & (long) 3) != 0) {
            if ((dirtyFlags & (long) 3) != 0) {
                if (darkMode) {
                    dirtyFlags = dirtyFlags | 32L | 8L;
                } else {
                    dirtyFlags = dirtyFlags | 16L | 4L;
                }
            }

            int colorFromResource;
            if (darkMode) {
                colorFromResource = getColorFromResource(2131099746, this.root);
            } else {
                colorFromResource = getColorFromResource(2131100494, this.root);
            }

            backgroundColor = colorFromResource;
            if (darkMode) {
                view = AppCompatResources.getDrawable(this.rightIcon.getContext(), 2131231618);
            } else {
                view = AppCompatResources.getDrawable(this.rightIcon.getContext(), 2131231619);
            }
        }

        // Uses the same mask as the block above, so view and backgroundColor here always hold
        // resolved values.
        if ((dirtyFlags & 3L) != 0) {
            this.rightIcon.setImageDrawable(view);
            this.root.setBackground(new ColorDrawable(backgroundColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

}
