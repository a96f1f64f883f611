package androidx.core.view;

import android.view.View;

/** API 29 view call: turns off automatic force-dark for a view tree. */
public final class t0_2 {
    private t0_2() {
    }

    /** view.setForceDarkAllowed(false), so the app's own theme colours are kept. Needs API 29. */
    public static void o(View view) {
        view.setForceDarkAllowed(false);
    }
}
