/*
 * Keeps the application context of the context it is given, or that context itself when
 * getApplicationContext returns null.
 */
package appmanager;

import android.content.Context;

/** App-wide manager singleton holding the application context (managerModule). */
public final class AppManager {
    public final Context context;

    public AppManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
