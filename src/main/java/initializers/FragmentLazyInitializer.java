/*
 * Each time invoke runs, it returns either the fragment's hosting activity or the fragment itself,
 * chosen by the fixed kind. Nothing is cached here, so every call reads the fragment's current
 * activity.
 */
package initializers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Lazy view-model owner producer for a fragment: kind 0 gives the hosting activity (shared view models), any other kind the fragment itself. */
public final class FragmentLazyInitializer implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public FragmentLazyInitializer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // requireActivity throws while detached, so kind 0 must only be read once attached.
        return kind == 0 ? fragment.requireActivity() : fragment;
    }
}
