/*
 * Binds a chip input layout that has no bound variables. The views come in ready-made through the
 * constructor, and the dirty flag only records whether a rebind was requested since the last
 * executeBindings. The static table pairs fifteen keys with slot indices 1 to 15 and is also
 * exposed under a second name for lookup code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

public final class ChipInputBinding extends ChipInputBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0 because the constructor never sets it, so hasPendingBindings is false until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(0x7f0a00f6, 1);
        sViewsWithIds.put(0x7f0a054e, 2);
        sViewsWithIds.put(0x7f0a0548, 3);
        sViewsWithIds.put(0x7f0a050c, 4);
        sViewsWithIds.put(0x7f0a0143, 5);
        sViewsWithIds.put(0x7f0a0144, 6);
        sViewsWithIds.put(0x7f0a014a, 7);
        sViewsWithIds.put(0x7f0a0146, 8);
        sViewsWithIds.put(0x7f0a0149, 9);
        sViewsWithIds.put(0x7f0a0147, 10);
        sViewsWithIds.put(0x7f0a0148, 11);
        sViewsWithIds.put(0x7f0a0142, 12);
        sViewsWithIds.put(0x7f0a0145, 13);
        sViewsWithIds.put(0x7f0a01b9, 14);
        sViewsWithIds.put(0x7f0a010c, 15);
    }

    public ChipInputBinding(View root, AppCompatImageView appCompatImageView, Button button, ChipGroup
            chipGroup, EditText editText, ConstraintLayout constraintLayout) {
        super(root, appCompatImageView, button, chipGroup, editText, constraintLayout);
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
        // Requested after the lock is released. The flag is already 1, so hasPendingBindings
        // reports true until executeBindings clears it.
        requestRebind();
    }

    /**
     * The static block runs before this initializer in textual order, so both names refer to the
     * same filled table.
     */
    public static final SparseIntArray viewsWithIds = sViewsWithIds; // the name DataBinderMapperImpl reads
}
