/*
 * Subclasses NavController, passing the context through and adding nothing else.
 */
package app.navigation;

import android.content.Context;

public final class NavHostView extends androidx.navigation.NavController {
    public NavHostView(Context context) {
        super(context);
    }
}
