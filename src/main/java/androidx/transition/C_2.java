package androidx.transition;

import android.view.ViewGroup;

/** TransitionManager helper: starts a delayed transition over a scene root. */
public final class C_2 {
    private C_2() {
    }

    /** Hands on to TransitionManager.beginDelayedTransition(sceneRoot, transition). */
    public static void a(ViewGroup sceneRoot, y_2 transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
    }
}
