/*
 * Concrete list binding that switches the image's drawable and the inner layout's background color
 * according to mChecked. The public constructor asks BindingRef.mapBindings for six binding slots,
 * then the private one casts the slots to the superclass's button, image, recycler and root
 * layout, clears the tags of the image and inner layout, and marks bit 1 dirty so the first rebind
 * styles the views.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import binding.BindingRef;

public final class IconListBinding extends ListActionBinding {
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mInnerLayout;


    static {
        // Only slots 2 to 5 come from view ids; slots 0 and 1, which the constructor casts to the
        // inner layout and the image, are not listed here.
        sViewIdIndex.put(2131363003, 2);
        sViewIdIndex.put(2131363127, 3);
        sViewIdIndex.put(2131362075, 4);
        sViewIdIndex.put(2131362810, 5);
    }

    // The child views are looked up before the superclass is constructed.
    private IconListBinding(View view, Object[] bindings) {
        // The superclass receives slot 4 as the button, slot 1 as the image, slot 5 as the
        // recycler and slot 2 as its root layout; each cast throws ClassCastException if the view
        // in that slot has another type.
        super(view, (MaterialButton) bindings[4], (ImageView) bindings[1], (RecyclerView) bindings[5], (ConstraintLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mImageView.setTag(null);
        this.mInnerLayout = (ConstraintLayout) bindings[0];
        this.mInnerLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int interfaceColor;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean checked = this.mChecked;
        Drawable drawableFromResInt = null;
        if ((j & 3) != 0) {
            if ((j & 3) != 0) {
                j |= checked ? 40L : 20L;
            }
            // mChecked true selects the first drawable and the first color resource, false the
            // second of each; when bits 0 and 1 are both clear nothing is applied, so the zero
            // color below is never used.
            drawableFromResInt = AppCompatResources.getDrawable(this.mImageView.getContext(), checked ? 2131231614 : 2131231615);
            if (checked) {
                interfaceColor = BindingRef.getColorFromResource(2131099746, this.mInnerLayout);
            } else {
                interfaceColor = BindingRef.getColorFromResource(2131100494, this.mInnerLayout);
            }
        } else {
            interfaceColor = 0;
        }
        if ((3 & j) != 0) {
            this.mImageView.setImageDrawable(drawableFromResInt);
            this.mInnerLayout.setBackground(new ColorDrawable(interfaceColor));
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

    public IconListBinding(View view) {
        this(view, BindingRef.mapBindings(view, 6, sViewIdIndex));
    }
}
