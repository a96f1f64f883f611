/*
 * Non-instantiable holder of one static lookup, u, which hands the component straight to Koin's
 * getKoinScope and returns the result.
 */
package app.work;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/** Koin scope lookup for Android components. */
public final class f_2 {
    private f_2() {
    }

    /** The Koin scope of component: its own scope when it has one, otherwise the root scope. */
    public static Scope u(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
