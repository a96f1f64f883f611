/*
 * Concrete action-row binding with no bound expressions; a rebind only clears mDirtyFlags, which
 * markDirtyAndRebind sets to 1 and hasPendingBindings tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class SimpleActionRowBinding extends ActionRowBinding {
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Three view ids map to slots 1 to 3; viewsWithIds below is the same instance.
        sViewIdIndex.put(2131362406, 1);
        sViewIdIndex.put(2131362373, 2);
        sViewIdIndex.put(2131362051, 3);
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

    public final void markDirtyAndRebind() {
        synchronized (this) {
            // Bit 0 alone is enough here because executeBindings tests no particular bit; any
            // nonzero value counts as pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public SimpleActionRowBinding(View view, MaterialButton materialButton, ConstraintLayout constraintLayout) {
        super(view, materialButton, constraintLayout);
    }
    public static final SparseIntArray viewsWithIds = sViewIdIndex; // the name DataBinderMapperImpl reads
}
