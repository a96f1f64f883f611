/*
 * Keeps only the application context, so an activity passed in is not retained.
 */
package F1;

import android.content.Context;

/** The background emoji loader: the application context (a) whose downloadable-font config is loaded. */
public class e_2 {
    public final Context a;

    public e_2(Context context) {
        this.a = context.getApplicationContext();
    }
}
