/*
 * Applies a single-colour background to a dialog window; the class has only static methods and
 * cannot be instantiated.
 */
package display;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** Window helpers for dialogs. */
public final class WindowHelper {
    private WindowHelper() {
    }

    /** Paints the window background in one color (0 makes it transparent, so a sheet's own shape shows). */
    public static void applyBackgroundColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
