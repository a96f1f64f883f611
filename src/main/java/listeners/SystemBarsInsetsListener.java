/*
 * Applies system-bar insets as the view's padding on every dispatch, replacing any earlier
 * padding. Kind 3 leaves the top unpadded and publishes the bar height instead.
 */
package listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets listener for edge-to-edge screens, by kind: 3 pads the view's sides and bottom with the
 * system bars and keeps the status-bar height in statusBarHeight (used as the content's top margin);
 * any other kind pads all four sides.
 */
public final class SystemBarsInsetsListener implements OnApplyWindowInsetsListener {
    /** Height in pixels of the status bar, from the latest insets (0 until they arrive). */
    public static int statusBarHeight;

    public final int kind;

    public SystemBarsInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // For example, with bars of left 0, top 24, right 0 and bottom 48, kind 3 sets padding to
        // (0, 0, 0, 48) and statusBarHeight to 24. Any other kind sets padding to (0, 24, 0, 48).
        if (kind == 3) {
            // The field is static, so every kind-3 listener writes the same value and the latest
            // dispatch wins.
            statusBarHeight = bars.top;
            view.setPadding(bars.left, 0, bars.right, bars.bottom);
        } else {
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        }
        // The insets are returned unconsumed, so child views still receive the same insets.
        return insets;
    }
}
