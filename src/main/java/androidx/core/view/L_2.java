package androidx.core.view;

import android.view.View;

/** View helpers. */
public final class L_2 {
    private L_2() {
    }

    /** The view's Z (elevation plus translationZ). */
    public static float h(View view) {
        return ViewCompat.getZ(view);
    }
}
