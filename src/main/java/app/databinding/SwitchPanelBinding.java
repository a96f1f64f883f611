/*
 * Concrete binding for the two-switch panel; the public constructor gathers ten binding slots via
 * BindingRef.mapBindings, and the private one hands five of them to DualSwitchBinding, clears the
 * root layout's tag, registers the root and marks bit 0 dirty. executeBindings only clears the
 * flags, so the first rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRef;

public final class SwitchPanelBinding extends DualSwitchBinding {
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    public long mDirtyFlags;


    static {
        sViewIdIndex.put(2131363154, 1);
        sViewIdIndex.put(2131363083, 2);
        sViewIdIndex.put(2131362943, 3);
        sViewIdIndex.put(2131362952, 4);
        sViewIdIndex.put(2131362827, 5);
        sViewIdIndex.put(2131362951, 6);
        sViewIdIndex.put(2131362336, 7);
        sViewIdIndex.put(2131362335, 8);
        sViewIdIndex.put(2131363046, 9);
    }

    // The child views are looked up before the superclass is constructed.
    private SwitchPanelBinding(View view, Object[] bindings) {
        // Slot 8 becomes mFrameActionSwitch, slot 7 mFrameAttributeTwo, slot 6 mActionSwitch, slot
        // 4 mLayoutSwitch and slot 9 mAttributeOne; each cast throws ClassCastException if the
        // layout holds another view type in that slot.
        super(view, (FrameLayout) bindings[8], (FrameLayout) bindings[7], (SwitchCompat) bindings[6], (SwitchCompat) bindings[4], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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

    public SwitchPanelBinding(View view) {
        this(view, BindingRef.mapBindings(view, 10, sViewIdIndex));
    }
}
