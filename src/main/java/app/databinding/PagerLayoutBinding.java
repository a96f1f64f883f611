/*
 * Concrete binding for the pager screen with no bound expressions: executeBindings only clears the
 * dirty flags and touches no view. markDirtyAndRebind sets bit 1 and requests a rebind,
 * hasPendingBindings reports any nonzero value, and the constructor leaves the flags at zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public final class PagerLayoutBinding extends PagerBottomBarBinding {
    /**
     * Maps six view ids to slots 1 through 6; slot 0 is not listed.
     */
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIdIndex.put(2131363180, 1);
        sViewIdIndex.put(2131361804, 2);
        sViewIdIndex.put(2131362061, 3);
        sViewIdIndex.put(2131362040, 4);
        sViewIdIndex.put(2131362373, 5);
        sViewIdIndex.put(2131361952, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the object's lock keeps hasPendingBindings from reporting a rebind
            // that has already run.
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public PagerLayoutBinding(View view, LinearLayout linearLayout, FrameLayout frameLayout, MaterialButton materialButton, MaterialButton materialButton2, Guideline guideline, ConstraintLayout constraintLayout, ViewPager2 viewPager2) {
        super(view, linearLayout, frameLayout, materialButton, materialButton2, guideline, constraintLayout, viewPager2);
    }
    /**
     * Both names refer to one SparseIntArray instance, so an entry added through either is visible
     * through the other.
     */
    public static final SparseIntArray viewsWithIds = sViewIdIndex; // the name DataBinderMapperImpl reads
}
