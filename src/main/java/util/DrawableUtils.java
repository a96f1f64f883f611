/*
 * Loads drawables without an activity by using MainApplication.instance, so calls must come after
 * that field is set; the result is styled by the application's theme, not an activity's.
 */
package util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.music.audioplayer.playmp3music.MainApplication;

/** Loads a drawable resource through the application context (MainApplication.instance, set at startup). */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** The drawable for the resource id, themed by the application context; null if it cannot be loaded. */
    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(MainApplication.instance, resId);
    }
}
