/*
 * Gives callers one place for the androidx version-aware look-ups of drawables, colors, color
 * state lists, system services and permission checks. Each method passes its arguments to
 * ContextCompat and returns that result unchanged. The class keeps no state and has no instances.
 */
package compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Context resource and permission look-ups, handed on to androidx ContextCompat. */
public final class ContextPermissions {
    private ContextPermissions() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, as ContextCompat does.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
