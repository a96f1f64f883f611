/*
 * Concrete binding that colors the root layout from the inherited mDark flag. The public
 * constructor has BindingRef.mapBindings fill fifteen slots; the private one passes eleven of them
 * to DiscoveryBinding, keeps slot 0 as mRootLayout, then sets bit 1 so the first rebind applies a
 * background. executeBindings picks one of two color resources by mDark and sets it as a
 * ColorDrawable, and hasPendingBindings reports any nonzero flags.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import binding.BindingRef;

public final class ThemeSurfaceBinding extends DiscoveryBinding {
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mRootLayout;


    static {
        // Fourteen view ids map to slots 1 through 14; slot 0 is cast to the root layout in the
        // constructor.
        sViewIdIndex.put(2131363003, 1);
        sViewIdIndex.put(2131361992, 2);
        sViewIdIndex.put(2131362489, 3);
        sViewIdIndex.put(2131362846, 4);
        sViewIdIndex.put(2131362069, 5);
        sViewIdIndex.put(2131363194, 6);
        sViewIdIndex.put(2131363126, 7);
        sViewIdIndex.put(2131362855, 8);
        sViewIdIndex.put(2131362853, 9);
        sViewIdIndex.put(2131363127, 10);
        sViewIdIndex.put(2131362075, 11);
        sViewIdIndex.put(2131362854, 12);
        sViewIdIndex.put(2131362809, 13);
        sViewIdIndex.put(2131362811, 14);
    }

    public ThemeSurfaceBinding(View view) {
        this(view, BindingRef.mapBindings(view, 15, sViewIdIndex));
    }

    // The child views are looked up before the superclass is constructed.
    private ThemeSurfaceBinding(View view, Object[] bindings) {
        // The superclass arguments come from slots 2, 5, 11, 13, 14, 9, 12, 8, 4, 7 and 6 in that
        // order; each cast throws ClassCastException if the view in that slot has another type.
        super(view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (MaterialButton) bindings[11],
                (RecyclerView) bindings[13], (RecyclerView) bindings[14], (ConstraintLayout) bindings[9],
                (RecyclerView) bindings[12], (LinearLayout) bindings[8], (TextInputEditText) bindings[4],
                (TextView) bindings[7], (ImageView) bindings[6]);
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
        boolean dark = this.mDark;
        if ((j & 3) != 0) {
            if ((j & 3) != 0) {
                j |= dark ? 8L : 4L;
            }
            // mDark true picks the first color resource, false the second; for example flags 2
            // give 2 & 3 = 2, so the chosen color is set, while flags with bits 0 and 1 clear
            // leave the background as it was.
            if (dark) {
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
