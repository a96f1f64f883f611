/*
 * Non-instantiable holder of a shared map from views to transition names. Because the keys are
 * weak, an entry disappears once its view is no longer strongly referenced elsewhere.
 */
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

/** View compat helpers (ViewCompat): the transition-name registry. */
public final class V {
    /** Views registered under a transition name, weakly keyed by view. */
    public static final WeakHashMap<View, String> a = new WeakHashMap<>();

    private V() {
    }
}
