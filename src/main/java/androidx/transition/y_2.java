package androidx.transition;

import android.animation.TimeInterpolator;

/** Transition as seen by callers: the duration and interpolator setters of androidx Transition. */
public interface y_2 {
    Transition setDuration(long duration);

    Transition setInterpolator(TimeInterpolator interpolator);
}
