/*
 * Two static helpers that accept null and then do nothing harmful.
 */
package helpers;

import android.app.Activity;
import android.content.Context;

/** Screen helpers: the display width in pixels and closing the current screen. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The display width in pixels; 0 without a context. */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        // The width follows the current orientation, so it changes when the device rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Finishes the activity unless it is already finishing. */
    public static void closeScreen(Activity activity) {
        // The check avoids calling finish a second time on an activity that is already closing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
