/*
 * Turns touches on a view into either a tap action or a press-and-hold job. On down it records the
 * position and launches a coroutine in the activity's lifecycle scope. On up it cancels that job.
 * If no seeking happened and the finger stayed within the touch slop, it then runs the tap action.
 * The tap is shuffleQueue when useMediaControl is true, otherwise playPreviousSong. Every path
 * returns false, so the touch is never consumed.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios;

import logging.Logger;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.playback.AppCallbacks;

import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

import kotlinx.coroutines.Dispatchers;
import coroutines.Job;
import coroutines.LaunchedJob;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MusicSeekSkipTouchListener implements View.OnTouchListener {
    /**
     * When true at release, it blocks the tap action. It is reset to false on every up event.
     */
    public boolean seeking;
    /**
     * Kept so that a release or cancel can stop the job started on down.
     */
    public LaunchedJob seekJob;
    public int touchMode;
    public float downX;
    public float downY;
    /**
     * The device-scaled distance in pixels within which movement still counts as a tap.
     */
    public final int touchSlop;
    public final FragmentActivity fragment;
    public final boolean useMediaControl;

    public MusicSeekSkipTouchListener(FragmentActivity fragmentActivity, boolean useMediaControl) {
        this.fragment = fragmentActivity;
        this.useMediaControl = useMediaControl;
        this.touchSlop = ViewConfiguration.get(fragmentActivity).getScaledTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Masked actions: 0 is down, 1 is up, 3 is cancel. A null event gives null and falls
        // through to the final false.
        Integer action = motionEvent != null ? motionEvent.getActionMasked() : null;
        if (action != null && action == 0) {
            try {
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                // The launch runs on Dispatchers.Default inside the activity's lifecycle scope.
                // Destroying the activity also cancels the job.
                this.seekJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment),
                        Dispatchers.Default, CoroutineStart.DEFAULT,
                        new MusicSeekSkipTouchListener$onTouch$1(this, null));
            } catch (Exception e) {
                Logger.logException("onTouchTAG", e);
            }

            return false;
        } else if (action != null && action == 1) {
            try {
                Job job = this.seekJob;
                if (job != null) {
                    job.cancel(null);
                }

                float x = motionEvent.getX();
                float y = motionEvent.getY();
                if (!this.seeking) {
                    float startX = this.downX;
                    float startY = this.downY;
                    // Example: downX 100, up x 108, slop 16 gives |-8| <= 16. If y also moved 16
                    // or less, this counts as a tap.
                    float deltaX = startX - x;
                    // A release within the touch slop counts as a tap
                    if (Math.abs(deltaX) <= (float) this.touchSlop) {
                        float distanceY = Math.abs(startY - y);
                        if (distanceY <= (float) this.touchSlop) {
                            if (this.useMediaControl) {
                                AppCallbacks.shuffleQueue();
                            } else {
                                // If the service is null, for example when not bound, the tap does
                                // nothing.
                                MusicService musicService = AppCallbacks.service;
                                if (musicService != null) {
                                    musicService.playPreviousSong();
                                }
                            }
                        }
                    }
                }

                this.seeking = false;
            } catch (Exception e) {
                Logger.logException("onTouchTAG", e);
                return false;
            }

            return false;
        } else {
            // A cancelled gesture stops the job but never runs the tap action, and it leaves
            // seeking unchanged.
            if (action != null && action == 3) {
                Job job = this.seekJob;
                if (job != null) {
                    job.cancel(null);
                }
            }

            return false;
        }
    }
}
