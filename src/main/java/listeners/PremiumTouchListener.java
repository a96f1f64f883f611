/*
 * Reports every touch as handled, so events never reach the view's own onTouchEvent, whatever
 * target and kind hold.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler for a premium screen's horizontal feature strip (kind 0: FragmentPremiumMelomix):
 * it consumes touches so the strip cannot be dragged by hand.
 */
public final class PremiumTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public PremiumTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
