/*
 * Binding built on FrameBaseBinding's container, with no bound variables. invalidateAll sets the
 * dirty flag and requests a rebind, and executeBindings only clears it. The one-entry table maps a
 * key to slot 1 and is exposed under a second name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class SimpleFrameBinding extends FrameBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(0x7f0a00a0, 1);
    }

    public SimpleFrameBinding(View view, FrameLayout framelayout) {
        super(view, framelayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0x0L;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Declared after the static block, so it takes the already-filled table.
     */
    public static final SparseIntArray viewsWithIds = sViewsWithIds; // the name DataBinderMapperImpl reads
}
