/*
 * Binds the compat splash helper to an activity, passing 31 to the base constructor for API 31 and
 * newer.
 */
package splash;

import android.app.Activity;

import compat.SplashScreenCompat;

/** The splash helper for API 31 and later, where the platform SplashScreen API exists. */
public final class SplashScreenHelper extends SplashScreenCompat {

    public SplashScreenHelper(Activity activity) {
        super(activity, 31);
    }
}
