/*
 * Checks once, at the time of the call, whether a debugger is attached and, if so, logs the
 * screen's name and finishes that activity.
 */
package guard.runtime;

import android.app.Activity;
import android.os.Debug;
import android.util.Log;

/** Guards a screen at run time: it closes the screen while a debugger is attached. */
public final class RuntimeGuard {
    private RuntimeGuard() {
    }

    /** Finishes the activity when a debugger is attached to the process. */
    public static void attach(Activity activity) {
        if (Debug.isDebuggerConnected()) {
            Log.e("RuntimeGuard", "Debugger attached; closing " + activity.getClass().getSimpleName());
            // Only this activity is finished; the process and other screens keep running.
            activity.finish();
        }
    }
}
