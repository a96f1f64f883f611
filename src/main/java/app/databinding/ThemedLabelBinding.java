/*
 * Concrete binding that sets the root layout's background from one of two color resources chosen
 * by mActive. setActive stores the flag and ORs in bit 0, the private constructor sets bit 1, and
 * executeBindings takes and clears the flags under the lock and recolors when either bit is set.
 * Only slot 0 of the six slots filled by BindingRef.mapBindings is read here.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRef;

public final class ThemedLabelBinding extends SelectableBinding {
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mRootLayout;


    static {
        sViewIdIndex.put(2131362373, 1);
        sViewIdIndex.put(2131363148, 2);
        sViewIdIndex.put(2131363064, 3);
        sViewIdIndex.put(2131362405, 4);
        sViewIdIndex.put(2131363158, 5);
    }

    public ThemedLabelBinding(View view) {
        this(view, BindingRef.mapBindings(view, 6, sViewIdIndex));
    }

    // The child views are looked up before the superclass is constructed.
    private ThemedLabelBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setActive(boolean active) {
        this.mActive = active;
        synchronized (this) {
            // OR keeps bits already pending, so after construction (2) a call to setActive(true)
            // leaves 3, and the next rebind applies the color for the active state.
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        int interfaceColor;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean active = this.mActive;
        if ((j & 3) != 0) {
            if ((j & 3) != 0) {
                // 8 or 4 sets a bit above bit 1, so the (3 & j) test below is unaffected.
                j |= active ? 8L : 4L;
            }
            if (active) {
                interfaceColor = BindingRef.getColorFromResource(2131099746, this.mRootLayout);
            } else {
                interfaceColor = BindingRef.getColorFromResource(2131100494, this.mRootLayout);
            }
        } else {
            interfaceColor = 0;
        }
        if ((3 & j) != 0) {
            this.mRootLayout.setBackground(new ColorDrawable(interfaceColor));
        }
    }
}
