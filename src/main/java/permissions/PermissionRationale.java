/*
 * A static wrapper around ActivityCompat, so it cannot be instantiated.
 */
package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Asks the system whether a rationale should be shown before requesting a permission again. */
public final class PermissionRationale {

    private PermissionRationale() {
    }

    /** True after an earlier denial without "don't ask again", when the app should explain first. */
    public static boolean shouldShow(Activity activity, String permission) {
        // Also false on the very first request and after "don't ask again", so this value alone
        // cannot tell those cases apart.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
