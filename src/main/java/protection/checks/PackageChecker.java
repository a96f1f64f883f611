package protection.checks;

import android.app.Activity;
import android.util.Log;

import com.music.audioplayer.playmp3music.R;

/** Checks that the app runs under its own package name and closes the screen when it does not. */
public final class PackageChecker {
    private PackageChecker() {
    }

    /** The package the app's resources were built for (the package of R). */
    public static String expectedPackage() {
        return R.class.getPackage().getName();
    }

    /** Finishes the activity when its package name differs from the built one. */
    public static void process(Activity activity) {
        String expected = expectedPackage();
        if (!expected.equals(activity.getPackageName())) {
            Log.e("PackageChecker", "Unexpected package " + activity.getPackageName() + ", expected " + expected);
            activity.finish();
        }
    }
}
