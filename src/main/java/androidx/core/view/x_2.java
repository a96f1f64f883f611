package androidx.core.view;

import android.view.View;

/** Pre-draw helpers. */
public final class x_2 {
    private x_2() {
    }

    /** Runs the action once, just before the view is next drawn. */
    public static OneShotPreDrawListener a(View view, Runnable action) {
        return OneShotPreDrawListener.add(view, action);
    }
}
