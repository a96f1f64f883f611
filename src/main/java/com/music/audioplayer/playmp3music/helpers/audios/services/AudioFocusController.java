package com.music.audioplayer.playmp3music.helpers.audios.services;

import android.content.ContentUris;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import app.listeners.AudioFocusListener;
import app.listeners.NoisyReceiver;
import app.listeners.PreparedListener;
import app.preferences.AppPreferences;
import callbacks.BooleanCallback;
import playbackevents.PlaybackListener;
import kotlin.jvm.functions.Function1;

/**
 * Base of the two MediaPlayer engines: holds audio focus (AudioFocusListener ducks and resumes),
 * the becoming-noisy receiver and the listener the engine reports to, and prepares players.
 */
public abstract class AudioFocusController {
    protected final Context context;
    private final AudioManager audioManager;
    private final AudioFocusRequestCompat focusRequest;
    private final NoisyReceiver noisyReceiver = new NoisyReceiver();
    private boolean noisyRegistered;
    private PlaybackListener playbackListener;

    /** Set when a transient focus loss paused playback, so the next focus gain resumes it. */
    public boolean pausedByFocusLoss;

    protected AudioFocusController(Context context) {
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.focusRequest = new AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(new AudioFocusListener(this))
                .setAudioAttributes(new AudioAttributesCompat.Builder()
                        .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                        .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                        .build())
                .build();
    }

    public PlaybackListener getPlaybackListener() {
        return playbackListener;
    }

    public void setPlaybackListener(PlaybackListener listener) {
        this.playbackListener = listener;
    }

    /** Loads the song into the current player; completion hears whether it was prepared. */
    public abstract void setDataSource(Song song, boolean force, BooleanCallback completion);

    /** Queues the next track (a content uri or path) after the current one; null clears it. */
    public abstract void setNextDataSource(String path);

    public abstract boolean isInitialized();

    public abstract boolean isPlaying();

    /** Starts playback; false when nothing is loaded or focus was refused. */
    public abstract boolean start();

    public abstract boolean pause();

    public abstract void stop();

    public abstract void release();

    /** Track position in ms, or -1 when nothing is loaded. */
    public abstract int getPosition();

    /** Track length in ms, or -1 when nothing is loaded. */
    public abstract int getDuration();

    /** Seeks to whereMs and returns it, or -1 on failure. */
    public abstract int seek(int whereMs);

    public abstract void setVolume(float volume);

    public abstract int getAudioSessionId();

    /** Applies AppPreferences.getPlaybackSpeed() to the player while it plays. */
    public abstract void applyPlaybackSpeed();

    /** The uri a song is played from: its MediaStore uri, or null for a song with no id (the empty song). */
    public static String sourceOf(Song song) {
        if (song == null || song.id < 0) {
            return null;
        }
        return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song.id).toString();
    }

    protected final boolean requestFocus() {
        return AudioManagerCompat.requestAudioFocus(audioManager, focusRequest)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    protected final void abandonFocus() {
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest);
    }

    /** Listens for headphones being unplugged while playing. */
    protected final void registerNoisyReceiver() {
        if (!noisyRegistered) {
            ContextCompat.registerReceiver(context, noisyReceiver,
                    new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), ContextCompat.RECEIVER_NOT_EXPORTED);
            noisyRegistered = true;
        }
    }

    protected final void unregisterNoisyReceiver() {
        if (noisyRegistered) {
            try {
                context.unregisterReceiver(noisyReceiver);
            } catch (IllegalArgumentException ignored) {
                // already gone
            }
            noisyRegistered = false;
        }
    }

    /** Sets speed (and keeps pitch) from the preferences; only call on a started player. */
    protected static void applySpeed(MediaPlayer player) {
        float speed = AppPreferences.getPlaybackSpeed();
        try {
            PlaybackParams params = player.getPlaybackParams();
            if (params.getSpeed() != speed) {
                player.setPlaybackParams(params.setSpeed(speed));
            }
        } catch (IllegalStateException | IllegalArgumentException e) {
            Log.e("AudioFocusController", "setPlaybackParams", e);
        }
    }

    /**
     * Resets player and prepares path asynchronously; completion gets true once prepared (through
     * PreparedListener) or false at once if the source cannot be set.
     */
    protected final void setDataSourceImpl(MediaPlayer player, String path, Function1<Boolean, ?> completion) {
        if (path == null) {
            completion.invoke(Boolean.FALSE);
            return;
        }
        try {
            player.reset();
            if (path.startsWith("content://")) {
                player.setDataSource(context, Uri.parse(path));
            } else {
                player.setDataSource(path);
            }
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            player.setOnPreparedListener(new PreparedListener(player, completion));
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("AudioFocusController", "setDataSourceImpl: " + path, e);
            completion.invoke(Boolean.FALSE);
        }
    }
}
