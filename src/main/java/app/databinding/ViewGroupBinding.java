/*
 * Passes a root view and a ViewGroup to ViewGroupBinding2 and carries no bound variables, so
 * executeBindings just clears the dirty flag that invalidateAll sets. Its one-entry table maps a
 * key to slot 1 and is published under a second name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public final class ViewGroupBinding extends ViewGroupBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(0x7f0a00a0, 1);
    }

    public ViewGroupBinding(View view, ViewGroup viewGroup) {
        super(view, viewGroup);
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
     * Textual order puts this after the static block, so it sees the filled table.
     */
    public static final SparseIntArray viewsWithIds = sViewsWithIds; // the name DataBinderMapperImpl reads
}
