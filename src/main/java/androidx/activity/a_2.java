/*
 * ComponentActivity subclass with a static hook that ties a c_2's OnBackPressedDispatcher to the
 * activity's platform OnBackInvokedDispatcher. The link is made by a lifecycle observer at
 * ON_CREATE. getOnBackInvokedDispatcher exists only from API 33, so on older devices the hook does
 * nothing.
 */
package androidx.activity;

import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/** ComponentActivity base that can hook a back-press dispatcher up to the platform back-invoked dispatcher. */
public class a_2 extends ComponentActivity {

    /** On API 33+, once the activity is created, routes its OnBackInvokedDispatcher into the given dispatcher. */
    public static void _access$addObserverForBackInvoker(a_2 activity, c_2 dispatcher) {
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_CREATE) {
                dispatcher.dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
            }
        });
    }
}
