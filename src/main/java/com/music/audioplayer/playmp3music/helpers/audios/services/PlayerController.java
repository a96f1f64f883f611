/*
 * Plays one track in currentPlayer while a second MediaPlayer, prepared asynchronously with the
 * following path, is chained through setNextMediaPlayer so that the platform switches to it
 * without a gap. setDataSource loads the current track and clears the chain, setNextDataSource
 * rebuilds it, and onCompletion moves the chained player into currentPlayer and registers
 * listeners on it. Whenever nextPlayer is replaced or dropped, it goes through clearNextPlayer,
 * which releases it, unless onCompletion adopts it as the current player.
 */
package com.music.audioplayer.playmp3music.helpers.audios.services;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import callbacks.BooleanCallback;
import playbackevents.PlaybackListener;
import kotlin.Unit;

/**
 * Gapless engine used when cross-fade is off: one MediaPlayer plays, a second one is prepared with
 * the next track and chained with setNextMediaPlayer.
 */
public final class PlayerController extends AudioFocusController
        implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public MediaPlayer currentPlayer = new MediaPlayer();
    /**
     * Null when no following track is chained; otherwise a player sharing the audio session,
     * possibly still preparing.
     */
    public MediaPlayer nextPlayer;
    public boolean isInitialized;

    public PlayerController(Context context) {
        super(context);
    }

    @Override
    public void setDataSource(Song song, boolean force, BooleanCallback completion) {
        isInitialized = false;
        // currentPlayer is reused, and listeners are attached only after a successful prepare.
        setDataSourceImpl(currentPlayer, sourceOf(song), (Boolean ok) -> {
            isInitialized = ok;
            if (ok) {
                currentPlayer.setOnCompletionListener(this);
                currentPlayer.setOnErrorListener(this);
                // Passing null unchains and releases any next player left over from the previous
                // track.
                setNextDataSource(null);
            }
            completion.invoke(isInitialized);
            return Unit.INSTANCE;
        });
    }

    /** Drops any chained player, then prepares path in a new one and chains it once prepared. */
    @Override
    public void setNextDataSource(String path) {
        try {
            // Unchaining comes before the release so that currentPlayer never hands off to a
            // released instance.
            currentPlayer.setNextMediaPlayer(null);
        } catch (IllegalArgumentException | IllegalStateException e) {
            Log.i("PlayerController", "Next media player is current one, continuing");
        }
        clearNextPlayer();
        if (path == null) {
            return;
        }
        // A new player for each call; the local copy lets the callback check that it is still the
        // one wanted.
        MediaPlayer next = new MediaPlayer();
        nextPlayer = next;
        // Set while the player is still idle, before any data source, so audio effects carry
        // across the gapless switch.
        next.setAudioSessionId(getAudioSessionId());
        setDataSourceImpl(next, path, (Boolean prepared) -> {
            // A later call or clearNextPlayer has replaced and released this player, so the result
            // is dropped.
            if (nextPlayer != next) {
                return Unit.INSTANCE;
            }
            if (prepared) {
                try {
                    currentPlayer.setNextMediaPlayer(nextPlayer);
                } catch (IllegalArgumentException | IllegalStateException e) {
                    Log.e("PlayerController", "setNextDataSource: setNextMediaPlayer()", e);
                    // If chaining or the prepare fails, the next player is released and the track
                    // simply ends with onTrackEnded.
                    clearNextPlayer();
                }
            } else {
                clearNextPlayer();
            }
            return Unit.INSTANCE;
        });
    }

    /** Releases the prepared next player, if any. */
    public void clearNextPlayer() {
        if (nextPlayer != null) {
            nextPlayer.release();
            nextPlayer = null;
        }
    }

    @Override
    public boolean isInitialized() {
        return isInitialized;
    }

    @Override
    public boolean isPlaying() {
        return isInitialized && currentPlayer.isPlaying();
    }

    @Override
    public boolean start() {
        if (!isInitialized || !requestFocus()) {
            return false;
        }
        registerNoisyReceiver();
        try {
            currentPlayer.start();
            applySpeed(currentPlayer);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public boolean pause() {
        unregisterNoisyReceiver();
        try {
            if (isInitialized && currentPlayer.isPlaying()) {
                currentPlayer.pause();
            }
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public void stop() {
        unregisterNoisyReceiver();
        currentPlayer.reset();
        isInitialized = false;
    }

    @Override
    public void release() {
        stop();
        currentPlayer.release();
        clearNextPlayer();
        abandonFocus();
    }

    @Override
    public int getPosition() {
        if (!isInitialized) {
            return -1;
        }
        try {
            return currentPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return -1;
        }
    }

    @Override
    public int getDuration() {
        if (!isInitialized) {
            return -1;
        }
        try {
            return currentPlayer.getDuration();
        } catch (IllegalStateException e) {
            return -1;
        }
    }

    @Override
    public int seek(int whereMs) {
        try {
            // Returns the requested position, not the player's actual one.
            currentPlayer.seekTo(whereMs);
            return whereMs;
        } catch (IllegalStateException e) {
            return -1;
        }
    }

    @Override
    public void setVolume(float volume) {
        try {
            currentPlayer.setVolume(volume, volume);
        } catch (IllegalStateException ignored) {
            // player released
        }
    }

    @Override
    public int getAudioSessionId() {
        return currentPlayer.getAudioSessionId();
    }

    @Override
    public void applyPlaybackSpeed() {
        if (isPlaying()) {
            applySpeed(currentPlayer);
        }
    }

    /** At the end of a track the chained player becomes current; without one the track simply ended. */
    @Override
    public void onCompletion(MediaPlayer mp) {
        PlaybackListener listener = getPlaybackListener();
        // The platform has already started the chained player when the old one completes, so only
        // the references are swapped here.
        if (mp == currentPlayer && nextPlayer != null) {
            isInitialized = false;
            currentPlayer.release();
            currentPlayer = nextPlayer;
            nextPlayer = null;
            isInitialized = true;
            // The chained player had no listeners attached, so without these lines its own
            // completion and errors would go unnoticed.
            currentPlayer.setOnCompletionListener(this);
            currentPlayer.setOnErrorListener(this);
            // Speed was set only on the old player, so it is applied again to the new one.
            applySpeed(currentPlayer);
            if (listener != null) {
                listener.onTrackWentToNext();
            }
        } else if (listener != null) {
            listener.onTrackEnded();
        }
    }

    /** A player error drops the loaded track; a fresh player replaces the broken one. */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e("PlayerController", "onError what=" + what + " extra=" + extra);
        // An error in the prepared next player only drops the chain, and the current track plays
        // on.
        if (mp == nextPlayer) {
            clearNextPlayer();
            return true;
        }
        isInitialized = false;
        // The session id moves to the replacement, which is still idle, so effects bound to it
        // remain valid.
        int session = currentPlayer.getAudioSessionId();
        currentPlayer.release();
        currentPlayer = new MediaPlayer();
        currentPlayer.setAudioSessionId(session);
        // The next player was chained to the broken one, so it is discarded as well.
        clearNextPlayer();
        PlaybackListener listener = getPlaybackListener();
        if (listener != null) {
            listener.onPlayStateChanged();
        }
        // Returning true marks the error as handled, so no onCompletion follows.
        return true;
    }
}
