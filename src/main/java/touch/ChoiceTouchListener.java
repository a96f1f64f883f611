/*
 * Tracks each gesture from its down point and switches the parent's permission to intercept on or
 * off, keeping the per-gesture state in downX and downY.
 */
package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

/**
 * Touch listener of the choice screen's card pager: once a gesture moves more sideways than up or
 * down, the scroll view around the pager may no longer take it, so the swipe reaches the pager; the
 * touch itself is never consumed.
 */
public final class ChoiceTouchListener implements View.OnTouchListener {
    public final Fragment fragment;
    public final int kind;
    private float downX;
    private float downY;

    public ChoiceTouchListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewParent parent = view.getParent();
        // A detached view has no parent to tell, so the touch passes through untracked.
        if (parent == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a down at (100, 200) and a move to (130, 210) give 30 > 10, so
                // interception is blocked. A later move to (105, 240) makes no call, but the
                // earlier block stays until the gesture ends.
                if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                // Up, cancel and every other action, extra-pointer events included, hand
                // interception back to the parent.
                parent.requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
