/*
 * Adapts any Glide Lifecycle to this interface. The method of returns g_2 instances unchanged and
 * otherwise wraps the lifecycle so that listener registration passes through. The method started
 * keeps no state: it calls onStart on each listener as it is added and keeps no list, so removal
 * has nothing to do.
 */
package Q1;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

/** Glide manager Lifecycle under its short name: tells request managers when their host starts, stops or is destroyed. */
public interface g_2 extends Lifecycle {

    /** Glide's lifecycle as a g_2 (the same object when it already is one). */
    static g_2 of(Lifecycle lifecycle) {
        if (lifecycle instanceof g_2) {
            return (g_2) lifecycle;
        }
        // The wrapper holds only the original lifecycle. Listeners are registered there, not in
        // the wrapper.
        return new g_2() {
            @Override
            public void addListener(LifecycleListener listener) {
                lifecycle.addListener(listener);
            }

            @Override
            public void removeListener(LifecycleListener listener) {
                lifecycle.removeListener(listener);
            }
        };
    }

    /** A lifecycle that is always started (the application's lifecycle): listeners get onStart at once. */
    static g_2 started() {
        return new g_2() {
            @Override
            public void addListener(LifecycleListener listener) {
                // Called at once on the adding thread. No onStop or onDestroy ever follows.
                listener.onStart();
            }

            @Override
            public void removeListener(LifecycleListener listener) {
            }
        };
    }
}
