/*
 * Forwards every touch on the view to gestureDetector and returns whether it consumed the event.
 */
package ui.gesture;

import logging.Logger;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public  final class SwipeTouchListener implements android.view.View.OnTouchListener {

    public GestureDetector gestureDetector;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");

        try {
            // gestureDetector must be assigned before the first touch; if it is null, the
            // NullPointerException is caught and logged, and the event is reported as unhandled.
            return gestureDetector.onTouchEvent(motionEvent);
        } catch (Exception e) {
            Logger.logError("onTouch", e);
            return false;
        }
    }


}
