/*
 * On API 31 and later, ends an activity's launch splash without the default exit animation; on
 * older devices install() does nothing.
 */
package compat;

import android.app.Activity;
import android.os.Build;

/** Installs an activity's launch splash: the platform SplashScreen from API 31 on, nothing below (the system shows none). */
public class SplashScreenCompat {

    protected final Activity activity;
    /** The lowest API level this helper acts on; below it install() does nothing. */
    protected final int minSdk;

    public SplashScreenCompat(Activity activity, int minSdk) {
        this.activity = activity;
        this.minSdk = minSdk;
    }

    /** Call right after super.onCreate, before the content view is set. */
    public void install() {
        int sdk = Build.VERSION.SDK_INT;
        // Both bounds must hold, because getSplashScreen exists only from API 31. With minSdk 33,
        // for example, devices on 31 and 32 are skipped.
        if (sdk >= 31 && sdk >= minSdk) {
            // Removing the splash view at once ends the splash without the default exit animation.
            activity.getSplashScreen().setOnExitAnimationListener(view -> view.remove());
        }
    }
}
