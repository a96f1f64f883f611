/*
 * OnBackPressedCallback that finds a public no-argument onBackPressed on its target by reflection
 * and calls it on each back press. Its enabled state comes from the constructor and can be changed
 * later with setEnabled.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import java.lang.reflect.InvocationTargetException;

/** Back-press callback that hands the back press to its target's public onBackPressed(). */
public final class Q_2 extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public Q_2(int kind, Object target, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            // getMethod finds only public methods, including inherited ones. A target without one
            // ends in the IllegalStateException thrown below.
            target.getClass().getMethod("onBackPressed").invoke(target);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside onBackPressed arrive wrapped. Runtime exceptions are
            // rethrown unchanged; checked exceptions and errors are wrapped in
            // IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(target.getClass().getName() + " has no public onBackPressed()", e);
        }
    }
}
