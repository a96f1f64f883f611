/*
 * Ties a Material Slider and two time labels to playback progress and relays music-service events
 * to abstract hooks that each subclass implements. A ProgressHandler drives onProgress while the
 * fragment is resumed; a drag raises a flag that keeps ticks off the thumb, and release seeks the
 * service. The getters must return the bound views by the time onViewStateRestored runs.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.playback.AppCallbacks;
import app.playback.ProgressHandler;
import app.playback.ProgressListener;

import com.google.android.material.slider.Slider;
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

import java.util.Locale;

/** Base of a screen with its own playback controls: keeps the seek slider and time labels in step and forwards the service events to the screen's hooks. */
public abstract class AbsPlayerControlsFragment extends AbsMusicServiceFragment implements ProgressListener {
    /**
     * Null outside the span from onViewStateRestored to onDestroyView, hence the null check at
     * each use.
     */
    private ProgressHandler progressHandler;
    /**
     * Set between touch start and touch stop; while true, onProgress leaves the thumb and the
     * elapsed label to the user.
     */
    private boolean seeking;

    public AbsPlayerControlsFragment(int layoutRes) {
        super(layoutRes);
    }

    public abstract ImageButton getNextButton();

    public abstract ImageButton getPreviousButton();

    /** The seek slider, or null when the view is gone. */
    public abstract Slider getSeekSlider();

    public abstract TextView getCurrentTimeView();

    public abstract TextView getTotalTimeView();

    public abstract void updateRepeatIcon();

    /** The playing song changed. */
    public abstract void onSongUpdated();

    /** Playback started or paused. */
    public abstract void onPlaybackStateChanged();

    /** A short press-down bounce on a tapped control. */
    public static void applyClickFeedback(View view) {
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(80).start()).start();
    }

    /** Runs after the subclass's onViewCreated, once it has bound the views the getters return. */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        progressHandler = new ProgressHandler(this);
        Slider slider = getSeekSlider();
        if (slider != null) {
            slider.addOnChangeListener((s, value, fromUser) -> {
                // Only user drags relabel here; setValue calls from onProgress arrive with
                // fromUser false and are labelled there instead.
                if (fromUser) getCurrentTimeView().setText(formatTime((int) value));
            });
            slider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
                @Override
                public void onStartTrackingTouch(Slider s) {
                    seeking = true;
                }

                @Override
                public void onStopTrackingTouch(Slider s) {
                    seeking = false;
                    MusicService service = AppCallbacks.service;
                    // Seeks to the released value, in the same milliseconds onProgress feeds the
                    // slider; with no bound service nothing is seeked.
                    if (service != null) service.seek((int) s.getValue());
                }
            });
        }
        updateRepeatIcon();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts ticks on each resume; onPause removes the same message so nothing ticks while
        // the fragment is paused.
        if (progressHandler != null) progressHandler.sendEmptyMessage(1);
    }

    @Override
    public void onPause() {
        if (progressHandler != null) progressHandler.removeMessages(1);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (progressHandler != null) progressHandler.removeMessages(1);
        progressHandler = null;
        super.onDestroyView();
    }

    /** Moves the slider and the elapsed/total labels; called by ProgressHandler. */
    @Override
    public void onProgress(int progress, int total) {
        Slider slider = getSeekSlider();
        if (slider == null) return;
        // Kept at least 1 because a Slider requires valueTo greater than valueFrom; for example, a
        // total of 0 still gives valueTo 1.
        slider.setValueTo(Math.max(1, total));
        if (!seeking) {
            // Clamped into 0..total, so a progress of 185000 against a total of 180000 puts the
            // thumb at the end.
            slider.setValue(Math.max(0, Math.min(progress, total)));
            getCurrentTimeView().setText(formatTime(progress));
        }
        getTotalTimeView().setText(formatTime(total));
    }

    private static String formatTime(int millis) {
        // Negatives read as 00:00. 125000 ms is 125 s, shown as 02:05. Minutes are not capped, so
        // an hour shows 60:00.
        int seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onServiceConnected() {
        onSongUpdated();
        onPlaybackStateChanged();
        updateRepeatIcon();
    }

    @Override
    public void onPlayingMetaChanged() {
        onSongUpdated();
    }

    @Override
    public void onPlayStateChanged() {
        onPlaybackStateChanged();
        // Resumed playback restarts the ticks; a pause sends nothing here.
        if (progressHandler != null && AppCallbacks.isPlaying()) progressHandler.sendEmptyMessage(1);
    }

    @Override
    public void onRepeatModeChanged() {
        updateRepeatIcon();
    }
}
