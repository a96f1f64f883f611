/*
 * Binding over TitleBinding for a title TextView and its root, with no bound variables. The dirty
 * flag is 1 only between invalidateAll and the next executeBindings. The table pairs four keys
 * with slots 1 to 4 and is exposed under a second name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class ToolbarTitleBinding extends TitleBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(0x7f0a024c, 1);
        sViewsWithIds.put(0x7f0a0469, 2);
        sViewsWithIds.put(0x7f0a02d1, 3);
        sViewsWithIds.put(0x7f0a04d8, 4);
    }

    public ToolbarTitleBinding(TextView textview, View view) {
        super(textview, view);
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
     * Declared after the static block, so it is initialized with the filled table rather than
     * null.
     */
    public static final SparseIntArray viewsWithIds = sViewsWithIds; // the name DataBinderMapperImpl reads
}
