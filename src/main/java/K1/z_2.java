/*
 * Static helpers: b builds a class loader that searches the given path before its parent, c does
 * nothing, and d lets an activity appear over the lock screen.
 */
package K1;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class z_2 {
    public static DelegateLastClassLoader b(String path, ClassLoader classLoader) {
        return new DelegateLastClassLoader(path, classLoader);
    }

    public static void c() {
    }

    public static void d(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
