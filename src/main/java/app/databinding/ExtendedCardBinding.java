/*
 * Concrete card binding that restyles the avatar, badge and root layout from mChecked when a
 * rebind runs. Dirty state lives in mDirtyFlags, guarded by the object's monitor:
 * markDirtyAndRebind sets it and asks BindingRef for a rebind, executeBindings takes and clears
 * it, and hasPendingBindings reports whether it is nonzero. The public constructor leaves the
 * flags at zero, so nothing is applied until markDirtyAndRebind is called.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ExtendedCardBinding extends DetailedCardBinding {
    /**
     * Maps thirty view ids to binding slots 4 through 33, one slot per id.
     */
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIdIndex.put(2131363178, 4);
        sViewIdIndex.put(2131362502, 5);
        sViewIdIndex.put(2131363098, 6);
        sViewIdIndex.put(2131362439, 7);
        sViewIdIndex.put(2131362841, 8);
        sViewIdIndex.put(2131362375, 9);
        sViewIdIndex.put(2131362476, 10);
        sViewIdIndex.put(2131362505, 11);
        sViewIdIndex.put(2131363099, 12);
        sViewIdIndex.put(2131362507, 13);
        sViewIdIndex.put(2131362506, 14);
        sViewIdIndex.put(2131362504, 15);
        sViewIdIndex.put(2131362503, 16);
        sViewIdIndex.put(2131363061, 17);
        sViewIdIndex.put(2131362871, 18);
        sViewIdIndex.put(2131363199, 19);
        sViewIdIndex.put(2131363109, 20);
        sViewIdIndex.put(2131362083, 21);
        sViewIdIndex.put(2131363212, 22);
        sViewIdIndex.put(2131363111, 23);
        sViewIdIndex.put(2131362093, 24);
        sViewIdIndex.put(2131363147, 25);
        sViewIdIndex.put(2131363056, 26);
        sViewIdIndex.put(2131362068, 27);
        sViewIdIndex.put(2131363055, 28);
        sViewIdIndex.put(2131362431, 29);
        sViewIdIndex.put(2131363145, 30);
        sViewIdIndex.put(2131363146, 31);
        sViewIdIndex.put(2131362079, 32);
        sViewIdIndex.put(2131362067, 33);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshotting and clearing under the lock means a markDirtyAndRebind that lands while the
        // views are being updated sets the flags again instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean checked = this.mChecked;
        Drawable drawableFromResInt = null;
        Drawable drawableFromResInt2 = null;
        Drawable drawableFromResInt3 = null;
        if ((j & 3) != 0) {
            if ((j & 3) != 0) {
                // The bits added here, 168 or 84, both lie above bit 1, so the (3 & j) test below
                // gives the same answer either way.
                j |= checked ? 168L : 84L;
            }
            // Each of the three views gets the first resource of its pair when mChecked is true
            // and the second when it is false; for example mChecked false with flags 2 gives 2 & 3
            // = 2, so all three second drawables are applied.
            drawableFromResInt = AppCompatResources.getDrawable(this.mBadge.getContext(), checked ? 2131231799 : 2131231800);
            drawableFromResInt2 = AppCompatResources.getDrawable(this.mRootLayout.getContext(), checked ? 2131231948 : 2131231949);
            drawableFromResInt3 = AppCompatResources.getDrawable(this.mAvatar.getContext(), checked ? 2131231803 : 2131231804);
        }
        if ((3 & j) != 0) {
            this.mAvatar.setImageDrawable(drawableFromResInt3);
            this.mBadge.setImageDrawable(drawableFromResInt);
            this.mRootLayout.setBackground(drawableFromResInt2);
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
            // Assigns rather than ORs, so any other pending bits are replaced by bit 1 alone,
            // which is enough for executeBindings to apply all three drawables.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public ExtendedCardBinding(View view, ShapeableImageView shapeableImageView, ImageView imageView, ImageView imageView2, MaterialButton materialButton, FrameLayout frameLayout, MaterialButton materialButton2, ImageView imageView3, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view2, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(view, shapeableImageView, imageView, imageView2, materialButton, frameLayout, materialButton2, imageView3, constraintLayout, textView, textView2, textView3, textView4, view2, linearLayout, linearLayout2);
    }
}
