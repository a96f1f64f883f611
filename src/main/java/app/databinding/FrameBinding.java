/*
 * Binding for a layout with a single FrameLayout and no bound variables. The dirty flag only
 * records whether invalidateAll was called since the last executeBindings, which clears it without
 * touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import binding.BindingRef;

public final class FrameBinding extends BindingRef {

    public final FrameLayout container;

    public long mDirtyFlags;

    public FrameBinding(View view, FrameLayout framelayout) {
        super(0, view, null);
        container = framelayout;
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

}
