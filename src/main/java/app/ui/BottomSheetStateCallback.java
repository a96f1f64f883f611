/*
 * Passes a BottomSheetBehavior's callbacks on to a BaseMainActivity. Drag progress is forwarded as
 * the slide offset, and settling into expanded or collapsed pins the offset to exactly 1 or 0 and
 * sets the host's collapsed flag to match.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

import app.playback.AppCallbacks;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BaseMainActivity sheetHost;

    public BottomSheetStateCallback(BaseMainActivity baseMainActivity) {
        super();
        this.sheetHost = baseMainActivity;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        // Between collapsed and expanded the offset runs from 0 to 1, and toward hidden it drops
        // below 0. The states below pin these same end values.
        this.sheetHost.setSlideOffset(slideOffset);
    }

    @Override
    public final void onStateChanged(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        BaseMainActivity baseMainActivity = this.sheetHost;
        switch (i) {
            // 3 is STATE_EXPANDED and 4 is STATE_COLLAPSED in BottomSheetBehavior.
            case 3:
                baseMainActivity.setSlideOffset(1.0f);
                baseMainActivity.setCollapsed(false);
                return;
            case 4:
                baseMainActivity.setSlideOffset(0.0f);
                baseMainActivity.setCollapsed(true);
                return;
            // State 5 is hidden: the mini player was swiped away, so the queue is cleared; the offset stays unchanged.
            case 5:
                AppCallbacks.INSTANCE.clearQueue();
                return;
            // Dragging, settling and any other state leave the host's offset and collapsed flag as
            // they are.
            default:
                com.bumptech.glide.f_2.v(this, "Do a flip");
                return;
        }
    }
}
