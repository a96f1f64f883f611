/*
 * Builds a binding from a two-slot view array: slot 0 is the root constraint layout, and slot 1 is
 * the FrameLayout handed to FrameLayoutBaseBinding. There are no bound variables, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRef;

public final class SingleFrameBinding extends FrameLayoutBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(0x7f0a021d, 1);
    }

    public SingleFrameBinding(View view) {
        this(view, BindingRef.mapBindings(view, 2, sViewsWithIds));
    }

    // Takes the views found under the root, indexed as in sViewsWithIds.
    private SingleFrameBinding(View view, Object[] bindings) {
        super(view, (FrameLayout) bindings[1]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Set to 1 so that hasPendingBindings stays true until the requested rebind runs
            // executeBindings and clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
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

}
