/*
 * Wires a video player screen from a 23-slot view array and tints its root background from the
 * inherited mActive flag. mapBindings fills the slots using sViewsWithIds. The private constructor
 * casts selected slots to buttons, layouts, a recycler, a scroll view, a seek bar, text views and
 * a YouTubePlayerView for VideoPlayerBinding, and keeps slot 0 as the root layout. It then marks
 * bit 2 dirty and requests a rebind.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import binding.BindingRef;

public final class PlayerScreenBinding extends VideoPlayerBinding {


    public final ConstraintLayout rootLayout;

    /**
     * Keys map to slots 1 to 22; slot 0 is taken as the root layout in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(0x7f0a058d, 1);
        sViewsWithIds.put(0x7f0a0568, 2);
        sViewsWithIds.put(0x7f0a0269, 3);
        sViewsWithIds.put(0x7f0a0229, 4);
        sViewsWithIds.put(0x7f0a0246, 5);
        sViewsWithIds.put(0x7f0a02b6, 6);
        sViewsWithIds.put(0x7f0a04de, 7);
        sViewsWithIds.put(0x7f0a04ea, 8);
        sViewsWithIds.put(0x7f0a041a, 9);
        sViewsWithIds.put(0x7f0a02dc, 10);
        sViewsWithIds.put(0x7f0a02b1, 11);
        sViewsWithIds.put(0x7f0a0433, 12);
        sViewsWithIds.put(0x7f0a0544, 13);
        sViewsWithIds.put(0x7f0a04fa, 14);
        sViewsWithIds.put(0x7f0a04e1, 15);
        sViewsWithIds.put(0x7f0a0516, 16);
        sViewsWithIds.put(0x7f0a0507, 17);
        sViewsWithIds.put(0x7f0a0128, 18);
        sViewsWithIds.put(0x7f0a0125, 19);
        sViewsWithIds.put(0x7f0a0122, 20);
        sViewsWithIds.put(0x7f0a0534, 21);
        sViewsWithIds.put(0x7f0a03f9, 22);
    }

    public PlayerScreenBinding(View view) {
        // The slot count must exceed the highest index read in the private constructor, which is
        // 22.
        this(view, BindingRef.mapBindings(view, 23, sViewsWithIds));
    }

    // Takes the views found under the root, indexed as in sViewsWithIds.
    private PlayerScreenBinding(View view, Object[] bindings) {
        super(view, (AppCompatImageButton) bindings[20],
                (ImageView) bindings[19],
                (AppCompatImageButton) bindings[18],
                (FrameLayout) bindings[4],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[10],
                (RecyclerView) bindings[22],
                (NestedScrollView) bindings[9],
                (SeekBar) bindings[12],
                (AppCompatImageButton) bindings[15],
                (TextView) bindings[8],
                (TextView) bindings[14],
                (AppCompatImageButton) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[7],
                (TextView) bindings[13],
                (ConstraintLayout) bindings[2],
                (YouTubePlayerView) bindings[1]);
        // All bits are set during wiring, and the value is replaced by 2 before requestRebind.
        mDirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 falls inside the 3L mask, so the first executeBindings after construction sets
            // the background.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean flag;
        synchronized (this) {
            j = mDirtyFlags;
            // The snapshot and clear happen under one lock, so bits set during this pass survive
            // for the next one.
            mDirtyFlags = 0L;
        }
        flag = mActive;
        int backgroundColor = 0;
        if ((3L & j) != 0L) {
            if ((3L & j) != 0L) {
                if (flag) {
                    // Bits 8 and 4 are added to the local copy only; the later test reads just the
                    // low two bits.
                    j |= 8L;
                } else {
                    j |= 4L;
                }
            }
            // Example: mActive true picks resource 0x7f060062 and false picks 0x7f06034e, resolved
            // against rootLayout. These are the same pair ImageRecyclerBinding uses.
            backgroundColor = flag ?
                    BindingRef.getColorFromResource(0x7f060062, rootLayout) :
                    BindingRef.getColorFromResource(0x7f06034e, rootLayout);
        }
        if ((3L & j) != 0L) {
            // A new ColorDrawable is built on every pass where bit 1 or 2 was dirty.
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
