/*
 * Toggles playback on click. It first sets EventChannels.first to true, then pauses through
 * AppCallbacks if audio is playing, and otherwise starts the bound MusicService.
 */
package app.playback;

import android.view.View;

import app.events.EventChannels;

import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        EventChannels.first.setValue(Boolean.TRUE);
        if (AppCallbacks.isPlaying()) {
            AppCallbacks callbacks = AppCallbacks.INSTANCE;
            AppCallbacks.pause();
            return;
        }
        AppCallbacks callbacks2 = AppCallbacks.INSTANCE;
        MusicService service = AppCallbacks.service;
        // When no service is connected yet, the click only sets the event flag and playback does
        // not start.
        if (service != null) {
            service.play();
        }
    }
}
