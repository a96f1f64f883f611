/*
 * Turns a mostly horizontal fling into a playback action. A leftward fling (negative velocityX)
 * calls AppCallbacks.shuffleQueue, and a rightward one asks the shared MusicService for the
 * previous song when a service is set. Flings that are vertical or have zero horizontal speed
 * return false, as does any exception, which is logged.
 */
package ui.gesture;

import logging.Logger;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.playback.AppCallbacks;

import kotlin.jvm.internal.Intrinsics;

import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        try {
            // For example, velocityX -900 against velocityY 400 counts as horizontal and leftward.
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                if (velocityX < 0.0f) {
                    AppCallbacks.shuffleQueue();
                    return true;
                } else if (velocityX > 0.0f) {
                    MusicService service = AppCallbacks.service;
                    if (service != null) {
                        service.playPreviousSong();
                    }
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            Logger.logError("onFlingTAG", e);
        }
        return false;
    }
}
