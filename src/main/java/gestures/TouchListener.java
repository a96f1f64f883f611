/*
 * Sends the view's touch events to a GestureDetector. Each fling, in any direction and at any
 * speed, calls onSwipe with the current playing state boxed as an Object.
 */
package gestures;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.playback.AppCallbacks;

import kotlin.jvm.functions.Function1;

/** Swipe on a view: a fling calls back with true to pause when playing, false to resume otherwise. */
public final class TouchListener implements View.OnTouchListener {
    private final GestureDetector detector;

    public TouchListener(Context context, Function1<Object, ?> onSwipe) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims the gesture, so the detector receives the later move and
                // up events it needs to recognise a fling.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The callback receives the playing state at the moment of the fling, not at the
                // moment the touch began.
                onSwipe.invoke(AppCallbacks.isPlaying());
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector's result is returned, so the view treats the touch as handled whenever the
        // detector does.
        return detector.onTouchEvent(event);
    }
}
