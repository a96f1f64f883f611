/*
 * Binds a row with an image and a recycler, switching the image drawable and the root background
 * color on isActive. The public constructor lets mapBindings fill three slots. The private one
 * stores the image, recycler and root, then marks bit 2 dirty and requests a rebind so the first
 * executeBindings applies both.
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

import binding.BindingRef;

public final class ImageRecyclerBinding extends ImageRecyclerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // Only slot 2 has a table entry; slot 0 is cast to the root and slot 1 to the image view
        // below.
        sparseintarray.put(0x7f0a03f6, 2);
    }

    public ImageRecyclerBinding(View view) {
        this(view, BindingRef.mapBindings(view, 3, sViewsWithIds));
    }

    // Takes the views found under the root, indexed as in sViewsWithIds.
    private ImageRecyclerBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[1],
                (RecyclerView) bindings[2]);
        mDirtyFlags = -1L;

        imageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean active = isActive;
        int backgroundColor = 0;
        Drawable drawable = null;
        // Keeps only bits 1 and 2. If both are clear, no resource is loaded and no view changes.
        if ((j = j & 3L) != 0L) {
            if (j != 0L) {
                if (active) {
                    j |= 40L;
                } else {
                    j |= 20L;
                }
            }
            backgroundColor = active ?
                    BindingRef.getColorFromResource(0x7f060062, rootLayout) :
                    BindingRef.getColorFromResource(0x7f06034e, rootLayout);
            // The test here is inverted from the color ternary. Active gives drawable 0x7f080382
            // and color 0x7f060062; inactive gives 0x7f080383 and 0x7f06034e.
            drawable = !active ?
                    AppCompatResources
                            .getDrawable(imageView.getContext(), 0x7f080383) :
                    AppCompatResources
                            .getDrawable(imageView.getContext(), 0x7f080382);
        }
        if ((j & 3L) != 0L) {
            imageView.setImageDrawable(drawable);
            // The drawable and a new ColorDrawable are set together whenever bit 1 or 2 was dirty.
            rootLayout.setBackground(new ColorDrawable(
                    backgroundColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0x0L;
        }
    }

}
