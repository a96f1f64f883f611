/*
 * Records, for each side, a bit mask of window inset types, then pads a view by those insets.
 * padding never changes the builder it is called on: it returns a new one with the extra types
 * ORed in, so a shared builder can be extended safely. applyToView adds the insets to the padding
 * the view had at that moment, and the listener keeps the padding current as the insets change.
 */
package dsl;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Which window-inset types pad each side of a view, and applying that padding to a view. */
public final class InsetterBuilder {
    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 4;
    public static final int BOTTOM = 8;

    // WindowInsetsCompat.Type masks for left, top, right and bottom.
    private final int[] paddingTypes = new int[4];

    /** Returns a copy whose given sides (LEFT/TOP/RIGHT/BOTTOM flags) are also padded by the typeMask insets. */
    public InsetterBuilder padding(int sides, int typeMask) {
        InsetterBuilder copy = new InsetterBuilder();
        for (int i = 0; i < 4; i++) {
            // Bit i of sides selects array slot i; for example, sides 9 (LEFT | BOTTOM) adds
            // typeMask to slots 0 and 3 only.
            copy.paddingTypes[i] = paddingTypes[i] | (((sides >> i) & 1) != 0 ? typeMask : 0);
        }
        return copy;
    }

    /** Pads the view by its current window insets on top of the padding it has now, and keeps it updated. */
    public void applyToView(View view) {
        // The base padding is captured once, so each new inset dispatch replaces the previous
        // inset padding instead of adding to it.
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            v.setPadding(left + inset(insets, 0).left, top + inset(insets, 1).top,
                    right + inset(insets, 2).right, bottom + inset(insets, 3).bottom);
            // The insets are returned without being consumed, so child views still receive them.
            return insets;
        });
        // Asks for a first dispatch, so padding is applied even if insets were already sent before
        // the listener was set.
        ViewCompat.requestApplyInsets(view);
    }

    private Insets inset(WindowInsetsCompat insets, int side) {
        // A side with no types gets zero insets, leaving its base padding unchanged.
        return paddingTypes[side] == 0 ? Insets.NONE : insets.getInsets(paddingTypes[side]);
    }
}
