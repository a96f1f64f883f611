/*
 * Provides a shared transition that does nothing and returns false. It also provides a shared
 * fade-in factory built with type 1.
 */
package app.transition;

import app.target.Target;

public final class NoTransition implements Transition {

    public static final NoTransition NO_TRANSITION = new NoTransition();

    public static final DrawableCrossFadeFactory FADE_ANIMATION =
            new DrawableCrossFadeFactory(1);

    @Override
    public final boolean transition(Object data, Target target) {
        return false;
    }
}
