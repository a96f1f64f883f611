/*
 * Concrete status binding that paints the container background and the label's text color from two
 * fixed color resources when bit 0 or bit 1 of mDirtyFlags is set. The constructor leaves the
 * flags at zero, so the colors appear only after markDirtyAndRebind sets bit 1 and BindingRef runs
 * the rebind; hasPendingBindings reports any nonzero value.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import binding.BindingRef;

public final class TextStatusBinding extends StatusBaseBinding {
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    public long mDirtyFlags;


    static {
        sViewIdIndex.put(2131362040, 2);
        sViewIdIndex.put(2131362472, 3);
        sViewIdIndex.put(2131362373, 4);
        sViewIdIndex.put(2131361952, 5);
    }

    @Override
    public final void executeBindings() {
        long j;
        int interfaceColor;
        int interfaceColor2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Neither color depends on a field, so every rebind with bit 0 or 1 set writes the same
        // two values; the 20 ORed in sets bits 2 and 4 and leaves the (3 & j) test unchanged.
        if ((j & 3) != 0) {
            if ((j & 3) != 0) {
                j |= 20;
            }
            interfaceColor = BindingRef.getColorFromResource(2131100644, this.mLabel);
            interfaceColor2 = BindingRef.getColorFromResource(2131100307, this.mContainer);
        } else {
            // With bits 0 and 1 clear these zeros are never applied, because the block below is
            // skipped.
            interfaceColor = 0;
            interfaceColor2 = 0;
        }
        if ((3 & j) != 0) {
            this.mContainer.setBackground(new ColorDrawable(interfaceColor2));
            this.mLabel.setTextColor(interfaceColor);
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

    public TextStatusBinding(View view, FrameLayout frameLayout, MaterialButton materialButton, Guideline guideline, RecyclerView recyclerView, ConstraintLayout constraintLayout, TextView textView) {
        super(view, frameLayout, materialButton, guideline, recyclerView, constraintLayout, textView);
    }
    public static final SparseIntArray viewsWithIds = sViewIdIndex; // the name DataBinderMapperImpl reads
}
