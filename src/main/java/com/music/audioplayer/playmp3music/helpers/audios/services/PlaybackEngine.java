/*
 * Plays tracks on two MediaPlayer instances that take turns, and currentPlayer decides which one
 * is active and which is idle. After start posts the main-thread poller, checkCrossFade runs every
 * 250 ms. When the time left falls within the fade length, it prepares the path saved by
 * setNextDataSource on the idle player and hands over to startCrossFade. fadeGeneration,
 * fadePending and fadeAnimator hold the shared fade state, and setDataSource, pause, seek and stop
 * all clear it through cancelFade.
 */
package com.music.audioplayer.playmp3music.helpers.audios.services;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import app.preferences.AppPreferences;
import callbacks.BooleanCallback;
import playbackevents.PlaybackListener;
import app.callbacks.CallbackDispatcher;
import kotlin.Unit;

/**
 * Cross-fade engine: two MediaPlayers take turns; near the end of a track the next one is
 * prepared in the idle player and faded in over AppPreferences.getCrossFadeDuration() seconds
 * while the current one fades out.
 */
public final class PlaybackEngine extends AudioFocusController
        implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static final long POLL_MS = 250L;

    public final MediaPlayer player1 = new MediaPlayer();
    public final MediaPlayer player2 = new MediaPlayer();
    /**
     * Every value except PLAYER_TWO makes player1 the active player and player2 the idle one.
     */
    public CrossFadePlayer$CurrentPlayer currentPlayer = CrossFadePlayer$CurrentPlayer.NOT_SET;
    public boolean isInitialized;
    public boolean isCrossFading;
    public ValueAnimator fadeAnimator;
    /** The service told when a fade begins (it moves its queue position on). */
    public MusicService musicService;
    /**
     * Path of the following track; while it is null no fade is attempted.
     */
    private String nextDataSource;
    private boolean fadePending;
    /**
     * cancelFade increments this, so a prepare callback that captured an older value returns
     * without changing any state.
     */
    private int fadeGeneration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself only while the active player is playing, so a pause or the end of a track
     * lets the chain lapse.
     */
    private final Runnable poller = new Runnable() {
        @Override
        public void run() {
            checkCrossFade();
            if (isPlaying()) {
                handler.postDelayed(this, POLL_MS);
            }
        }
    };

    public PlaybackEngine(Context context) {
        super(context);
        // Both players share one audio session, so effects bound to getAudioSessionId also cover
        // the track fading in; the call is valid because a new MediaPlayer is still idle.
        player2.setAudioSessionId(player1.getAudioSessionId());
        for (MediaPlayer p : new MediaPlayer[]{player1, player2}) {
            p.setOnCompletionListener(this);
            p.setOnErrorListener(this);
        }
    }

    /** The player that is playing now; NOT_SET counts as player one. */
    public MediaPlayer activePlayer() {
        return currentPlayer == CrossFadePlayer$CurrentPlayer.PLAYER_TWO ? player2 : player1;
    }

    /** The idle player, which the next track fades in on. */
    public MediaPlayer fadeInPlayer() {
        return currentPlayer == CrossFadePlayer$CurrentPlayer.PLAYER_TWO ? player1 : player2;
    }

    /** The player that fades out: the current one. */
    public MediaPlayer fadeOutPlayer() {
        return activePlayer();
    }

    @Override
    public void setDataSource(Song song, boolean force, BooleanCallback completion) {
        // Cancelling first invalidates any prepare in flight, so it cannot fade over the track
        // being loaded.
        cancelFade();
        isInitialized = false;
        MediaPlayer player = activePlayer();
        fadeInPlayer().reset();
        setDataSourceImpl(player, sourceOf(song), (Boolean ok) -> {
            isInitialized = ok;
            completion.invoke(ok);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setNextDataSource(String path) {
        nextDataSource = path;
    }

    /** Starts the fade once the remaining time of the track is within the cross-fade duration. */
    private void checkCrossFade() {
        if (!isInitialized || isCrossFading || fadePending || nextDataSource == null) {
            return;
        }
        // Example: a setting of 5 gives 5000 ms, so at 195500 of a 200000 ms track the 4500 ms
        // left is within range and the fade begins. A setting of 0 never fades.
        int fadeMs = AppPreferences.getCrossFadeDuration() * 1000;
        int duration = getDuration();
        int position = getPosition();
        if (fadeMs > 0 && duration > 0 && position >= 0 && duration - position <= fadeMs) {
            // Set before the asynchronous prepare so that later polls do not start a second one.
            fadePending = true;
            final int generation = fadeGeneration;
            final String path = nextDataSource;
            setDataSourceImpl(fadeInPlayer(), path, (Boolean prepared) -> {
                if (generation != fadeGeneration) {
                    return Unit.INSTANCE;
                }
                fadePending = false;
                // Cleared only if no newer path replaced it while the idle player was preparing.
                if (path.equals(nextDataSource)) {
                    nextDataSource = null;
                }
                // isInitialized is checked again because the current track may have been stopped
                // or may have failed during the prepare.
                if (prepared && isInitialized) {
                    startCrossFade();
                }
                return Unit.INSTANCE;
            });
        }
    }

    /** Fades the prepared idle player in, swaps the current slot and tells the service (CallbackDispatcher kind 5). */
    private void startCrossFade() {
        fadeInPlayer().setVolume(0f, 0f);
        new CallbackDispatcher(this, 5).invoke(Boolean.TRUE);
        applySpeed(activePlayer());
    }

    /** Called when the fade animation ends: stops the faded-out (now idle) player. */
    public void endCrossFade() {
        // By now currentPlayer must point at the track that faded in, so fadeInPlayer names the
        // one that faded out.
        MediaPlayer old = fadeInPlayer();
        try {
            old.stop();
        } catch (IllegalStateException ignored) {
            // never started
        }
        old.reset();
        activePlayer().setVolume(1f, 1f);
        isCrossFading = false;
        fadeAnimator = null;
        if (musicService != null) {
            musicService.crossFadeActive = false;
        }
    }

    private void cancelFade() {
        // The pending callback then returns early, so nextDataSource stays set and the next poll
        // can retry the fade.
        fadeGeneration++;
        fadePending = false;
        if (fadeAnimator != null) {
            fadeAnimator.end();
        }
    }

    @Override
    public boolean isInitialized() {
        return isInitialized;
    }

    @Override
    public boolean isPlaying() {
        try {
            return isInitialized && activePlayer().isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public boolean start() {
        if (!isInitialized || !requestFocus()) {
            return false;
        }
        registerNoisyReceiver();
        try {
            MediaPlayer player = activePlayer();
            // Full volume is restored because a cancelled fade may have left the player lowered.
            player.setVolume(1f, 1f);
            player.start();
            applySpeed(player);
            // Removing before posting keeps a single poller chain even when start is called
            // repeatedly.
            handler.removeCallbacks(poller);
            handler.postDelayed(poller, POLL_MS);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public boolean pause() {
        unregisterNoisyReceiver();
        // Drops any pending fade so that the next track cannot begin while paused.
        cancelFade();
        handler.removeCallbacks(poller);
        try {
            if (isInitialized && activePlayer().isPlaying()) {
                activePlayer().pause();
            }
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public void stop() {
        unregisterNoisyReceiver();
        cancelFade();
        handler.removeCallbacks(poller);
        player1.reset();
        player2.reset();
        isInitialized = false;
    }

    @Override
    public void release() {
        stop();
        player1.release();
        player2.release();
        abandonFocus();
    }

    @Override
    public int getPosition() {
        if (!isInitialized) {
            return -1;
        }
        try {
            return activePlayer().getCurrentPosition();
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
            return activePlayer().getDuration();
        } catch (IllegalStateException e) {
            return -1;
        }
    }

    @Override
    public int seek(int whereMs) {
        // A seek changes the time left, so a prepared fade is dropped and checked again on the
        // next poll. The requested position is returned, not the actual one.
        cancelFade();
        try {
            activePlayer().seekTo(whereMs);
            return whereMs;
        } catch (IllegalStateException e) {
            return -1;
        }
    }

    @Override
    public void setVolume(float volume) {
        // Ignored during a fade so that outside volume changes do not fight the fade levels.
        if (isCrossFading) {
            return;
        }
        try {
            activePlayer().setVolume(volume, volume);
        } catch (IllegalStateException ignored) {
            // released
        }
    }

    @Override
    public int getAudioSessionId() {
        // player1's session is shared by player2, so one id covers both.
        return player1.getAudioSessionId();
    }

    @Override
    public void applyPlaybackSpeed() {
        if (isPlaying()) {
            applySpeed(activePlayer());
        }
    }

    /** Only the current player ending counts; the faded-out one finishing is ignored. */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != activePlayer()) {
            return;
        }
        handler.removeCallbacks(poller);
        PlaybackListener listener = getPlaybackListener();
        if (listener != null) {
            listener.onTrackEnded();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e("PlaybackEngine", "onError what=" + what + " extra=" + extra);
        // An error on the idle player only discards the next track, while one on the active player
        // also marks the engine uninitialized.
        mp.reset();
        if (mp == activePlayer()) {
            isInitialized = false;
            handler.removeCallbacks(poller);
            PlaybackListener listener = getPlaybackListener();
            if (listener != null) {
                listener.onPlayStateChanged();
            }
        }
        // Returning true marks the error as handled, so MediaPlayer does not follow it with
        // onCompletion.
        return true;
    }
}
