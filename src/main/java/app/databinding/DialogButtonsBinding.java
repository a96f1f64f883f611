/*
 * Completes DialogBinding for a layout with no bound data, so executeBindings only clears
 * dirtyFlags. invalidateAll sets the flags to 1 and requests a rebind, so hasPendingBindings
 * reports true until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class DialogButtonsBinding extends DialogBinding {
    /**
     * The constructor never sets this, so a new instance starts at 0 and reports no pending
     * bindings until invalidateAll runs.
     */
    public long dirtyFlags;
    /**
     * Maps four view ids to slots 1 to 4; this class never reads it itself and exposes it as
     * viewsWithIds.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131363084, 1);
        idToIndex.put(2131363064, 2);
        idToIndex.put(2131362066, 3);
        idToIndex.put(2131362054, 4);
    }

    public DialogButtonsBinding(final View view, final AppCompatButton leftButton, final AppCompatButton rightButton, final LinearLayout buttons, final TextView messageView, final TextView titleView) {
        super(view, leftButton, rightButton, buttons, messageView, titleView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // Marks the bindings dirty and schedules a rebind.
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind2();
    }

    public static final SparseIntArray viewsWithIds = idToIndex; // the name DataBinderMapperImpl reads
}
