/*
 * Static view helpers that data bindings call by name.
 */
package app.extensions;

import android.view.View;

/** View helpers used by data bindings. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Sets listener as view's click listener. */
    public static void bindClick(View view, View.OnClickListener listener) {
        // Replaces any listener set earlier.
        view.setOnClickListener(listener);
    }
}
