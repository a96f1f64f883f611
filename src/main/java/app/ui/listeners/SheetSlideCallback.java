/*
 * Bottom-sheet callback that reacts only to unexpected states and ignores sliding.
 */
package app.ui.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // The five listed states fall through silently; any other value, such as
        // STATE_HALF_EXPANDED, passes this callback and a fixed message to f_2.v.
        if (newState == BottomSheetBehavior.STATE_DRAGGING ||
                newState == BottomSheetBehavior.STATE_SETTLING ||
                newState == BottomSheetBehavior.STATE_EXPANDED ||
                newState == BottomSheetBehavior.STATE_COLLAPSED ||
                newState == BottomSheetBehavior.STATE_HIDDEN) {
            // known states need no handling
        } else {
            com.bumptech.glide.f_2.v(this, "Do a flip");
        }
    }

    /**
     * Slide offsets are ignored; only state changes are checked.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
