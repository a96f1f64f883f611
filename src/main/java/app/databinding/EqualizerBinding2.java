/*
 * Wires an equalizer screen from a 42-slot view array and tints its root background according to
 * the inherited enabled flag. The public constructor has mapBindings fill the slots from the root
 * using sViewsWithIds. The private constructor casts chosen slots to seek bars, vertical seek
 * bars, a switch, a recycler and text views for EqualizerBinding. After wiring it marks bit 2
 * dirty and requests a rebind, so the first executeBindings paints the background.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.music.audioplayer.playmp3music.helpers.audios.utils.VerticalSeekBar;

import binding.BindingRef;

public final class EqualizerBinding2 extends EqualizerBinding {

    /**
     * Keys map to slots 1 to 41. Slot 0 is cast to the root layout in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(0x7f0a00f6, 1);
        sViewsWithIds.put(0x7f0a054e, 2);
        sViewsWithIds.put(0x7f0a01b7, 3);
        sViewsWithIds.put(0x7f0a02d6, 4);
        sViewsWithIds.put(0x7f0a01a3, 5);
        sViewsWithIds.put(0x7f0a0230, 6);
        sViewsWithIds.put(0x7f0a0538, 7);
        sViewsWithIds.put(0x7f0a0231, 8);
        sViewsWithIds.put(0x7f0a0539, 9);
        sViewsWithIds.put(0x7f0a0232, 10);
        sViewsWithIds.put(0x7f0a053a, 11);
        sViewsWithIds.put(0x7f0a0233, 12);
        sViewsWithIds.put(0x7f0a053b, 13);
        sViewsWithIds.put(0x7f0a0234, 14);
        sViewsWithIds.put(0x7f0a053c, 15);
        sViewsWithIds.put(0x7f0a0131, 16);
        sViewsWithIds.put(0x7f0a022b, 17);
        sViewsWithIds.put(0x7f0a042e, 18);
        sViewsWithIds.put(0x7f0a0504, 19);
        sViewsWithIds.put(0x7f0a022c, 20);
        sViewsWithIds.put(0x7f0a042f, 21);
        sViewsWithIds.put(0x7f0a0506, 22);
        sViewsWithIds.put(0x7f0a022d, 23);
        sViewsWithIds.put(0x7f0a0430, 24);
        sViewsWithIds.put(0x7f0a0505, 25);
        sViewsWithIds.put(0x7f0a022e, 26);
        sViewsWithIds.put(0x7f0a0431, 27);
        sViewsWithIds.put(0x7f0a0503, 28);
        sViewsWithIds.put(0x7f0a022f, 29);
        sViewsWithIds.put(0x7f0a0432, 30);
        sViewsWithIds.put(0x7f0a0502, 31);
        sViewsWithIds.put(0x7f0a03ef, 32);
        sViewsWithIds.put(0x7f0a0256, 33);
        sViewsWithIds.put(0x7f0a02b2, 34);
        sViewsWithIds.put(0x7f0a04fb, 35);
        sViewsWithIds.put(0x7f0a0535, 36);
        sViewsWithIds.put(0x7f0a02ad, 37);
        sViewsWithIds.put(0x7f0a0557, 38);
        sViewsWithIds.put(0x7f0a00cb, 39);
        sViewsWithIds.put(0x7f0a0577, 40);
        sViewsWithIds.put(0x7f0a02d4, 41);
    }

    public EqualizerBinding2(View view) {
        // The constructor reads up to bindings[41], so the array must have at least 42 slots.
        this(view, BindingRef.mapBindings(view, 42, sViewsWithIds));
    }

    // Takes the views found under the root, indexed as in sViewsWithIds.
    private EqualizerBinding2(View view, Object[] bindings) {
        super(view, (SeekBar) bindings[39],
                (AppCompatImageView) bindings[1],
                (SwitchCompat) bindings[3],
                (SeekBar) bindings[41],
                (RecyclerView) bindings[32],
                (VerticalSeekBar) bindings[18],
                (VerticalSeekBar) bindings[21],
                (VerticalSeekBar) bindings[24],
                (VerticalSeekBar) bindings[27],
                (VerticalSeekBar) bindings[30],
                (TextView) bindings[31],
                (TextView) bindings[28],
                (TextView) bindings[19],
                (TextView) bindings[25],
                (TextView) bindings[22],
                (TextView) bindings[36],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[13],
                (TextView) bindings[15],
                (SeekBar) bindings[40]);
        // All bits are set while the views are attached, and the value is replaced by 2 before the
        // rebind request.
        mDirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 lies inside the 3L mask tested in executeBindings, so the first pass after
            // construction sets the background.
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
            // The flags are read and cleared under one lock, so an invalidation that arrives
            // during the pass sets fresh bits for the next pass.
            mDirtyFlags = 0L;
        }
        flag = enabled;
        int backgroundColor = 0;
        if ((3L & j) != 0L) {
            if ((3L & j) != 0L) {
                if (flag) {
                    // Bit 8 is set for enabled and bit 4 otherwise, in the local copy only. The
                    // checks below test just bits 1 and 2.
                    j |= 8L;
                } else {
                    j |= 4L;
                }
            }
            // Example: enabled true takes the color from resource 0x7f060292 and false takes it
            // from 0x7f060293, both resolved against rootLayout.
            backgroundColor = flag ?
                    BindingRef.getColorFromResource(0x7f060292, rootLayout) :
                    BindingRef.getColorFromResource(0x7f060293, rootLayout);
        }
        if ((3L & j) != 0L) {
            // Runs only when bit 1 or 2 was dirty; otherwise the previous background stays.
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
