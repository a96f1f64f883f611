/*
 * Holds the music service's single playback engine and swaps it when cross-fade is turned on or
 * off. The constructor picks the engine from the stored cross-fade duration. switchEngine replaces
 * the engine later, and the caller then reloads the song. applyState and load forward to whichever
 * engine is current, and once release has set it to null they do nothing or report failure.
 */
package app.player;

import android.content.Context;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.helpers.audios.services.AudioFocusController;
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;
import com.music.audioplayer.playmp3music.helpers.audios.services.PlaybackEngine;
import com.music.audioplayer.playmp3music.helpers.audios.services.PlayerController;

import callbacks.BooleanCallback;
import player.PlaybackStateListener;
import kotlin.Unit;

/**
 * The music service's playback manager: owns the current engine (gapless PlayerController, or the
 * cross-fade PlaybackEngine when a cross-fade duration is set) and applies play/pause to it.
 */
public final class ServiceConnectionHolder implements PlaybackStateListener {
    private final Context context;
    private final MusicService service;
    /** The current engine; null only after release. */
    public AudioFocusController playback;

    public ServiceConnectionHolder(MusicService service) {
        this.context = service;
        this.service = service;
        // The stored duration is read only here; later changes take effect only through
        // switchEngine.
        this.playback = newEngine(app.preferences.AppPreferences.getCrossFadeDuration());
    }

    /**
     * Both engine types report to the service as their playback listener; only the cross-fade
     * engine also gets the service as musicService.
     */
    private AudioFocusController newEngine(int crossFadeSeconds) {
        AudioFocusController engine;
        if (crossFadeSeconds > 0) {
            PlaybackEngine crossFade = new PlaybackEngine(context);
            crossFade.musicService = service;
            engine = crossFade;
        } else {
            engine = new PlayerController(context);
        }
        engine.setPlaybackListener(service);
        return engine;
    }

    /**
     * Swaps the engine when the cross-fade setting moved between off and on; true when it did, and
     * the caller must load the current song again.
     */
    public boolean switchEngine(int crossFadeSeconds) {
        boolean wantCrossFade = crossFadeSeconds > 0;
        // No swap when the engine type already matches. Going from 3 to 5 seconds keeps the
        // cross-fade engine. Going from 0 to 5 finds a PlayerController, so wantCrossFade true
        // differs from false and a new engine is built. A null engine always gets a new one.
        if (playback != null && (playback instanceof PlaybackEngine) == wantCrossFade) {
            return false;
        }
        if (playback != null) {
            // The old engine is released before the reference to it is lost.
            playback.release();
        }
        playback = newEngine(crossFadeSeconds);
        return true;
    }

    /** Starts (true) or pauses (false) the engine. */
    @Override
    public void applyState(boolean playing) {
        if (playback == null) {
            return;
        }
        if (playing) {
            playback.start();
        } else {
            playback.pause();
        }
    }

    /** Loads song; callback, when a function, hears whether it loaded. */
    @Override
    @SuppressWarnings("unchecked")
    public void load(Song song, Object callback) {
        BooleanCallback done = ok -> {
            // A callback that is not a function, such as null, is ignored, but the song still
            // loads.
            if (callback instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Boolean, ?>) callback).invoke(ok);
            }
            return Unit.INSTANCE;
        };
        if (playback == null) {
            // With no engine, the caller hears false at once.
            done.invoke(Boolean.FALSE);
            return;
        }
        playback.setDataSource(song, true, done);
    }

    public void release() {
        if (playback != null) {
            playback.release();
            // Setting the field to null makes later play and pause calls do nothing, makes load
            // report false, and lets switchEngine build a fresh engine.
            playback = null;
        }
    }
}
