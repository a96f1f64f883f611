/*
 * Runs playback as an Android service around two song lists: playingQueue in play order and
 * originalPlayingQueue in the order given, with position indexing the first. Commands arrive from
 * the media session callback, from start intents and from bound clients, and go through
 * openTrackAt, which loads a song into the engine held by playbackManager and reports back through
 * a callback. Engine events return through PlaybackListener and move the position. Every change
 * passes through notifyChange, which updates the session, the notification and the saved state,
 * then posts de-duplicated local and system broadcasts on the main handler.
 */
package com.music.audioplayer.playmp3music.helpers.audios.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media.session.MediaButtonReceiver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.listeners.HeadsetPlugReceiver;
import app.listeners.MediaStoreObserver;
import app.listeners.MetaChangedAction;
import app.listeners.PlaybackToggleAction;
import app.listeners.ServiceBinder;
import app.listeners.ServiceCommandAction;
import app.listeners.ServiceToastRunnable;
import app.player.ServiceConnectionHolder;
import app.preferences.AppPreferences;
import app.songs.MediaStoreSongRepository;
import kotlin.jvm.functions.Function1;
import playbackevents.PlaybackListener;
import player.PlaybackStateListener;
import kotlin.Unit;

/**
 * The music playback service: keeps the playing queue (shuffle and repeat), drives the current
 * engine through the playback manager, publishes state to a media session, a MediaStyle
 * notification and local broadcasts, and restores the last queue when it starts.
 */
public final class MusicService extends Service
        implements PlaybackListener, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Every action and event name shares this prefix; onStartCommand switches on the ACTION_
     * values, and notifyChange switches on the _CHANGED ones.
     */
    private static final String PREFIX = "com.music.audioplayer.playmp3music.";
    public static final String ACTION_TOGGLE_PAUSE = PREFIX + "togglepause";
    public static final String ACTION_PLAY = PREFIX + "play";
    public static final String ACTION_PAUSE = PREFIX + "pause";
    public static final String ACTION_SKIP = PREFIX + "skip";
    public static final String ACTION_REWIND = PREFIX + "rewind";
    public static final String ACTION_QUIT = PREFIX + "quitservice";
    public static final String PLAY_STATE_CHANGED = PREFIX + "playstatechanged";
    public static final String SHUFFLE_MODE_CHANGED = PREFIX + "shufflemodechanged";
    public static final String REPEAT_MODE_CHANGED = PREFIX + "repeatmodechanged";
    public static final String META_CHANGED = PREFIX + "metachanged";
    public static final String QUEUE_CHANGED = PREFIX + "queuechanged";
    public static final String MEDIA_STORE_CHANGED = PREFIX + "mediastorechanged";
    public static final String FAVORITE_STATE_CHANGED = PREFIX + "favoritestatechanged";

    /**
     * These mode values are also what saveState writes and restoreState reads, so changing them
     * would misread state saved earlier.
     */
    public static final int SHUFFLE_MODE_NONE = 0;
    public static final int SHUFFLE_MODE_SHUFFLE = 1;
    public static final int REPEAT_MODE_NONE = 0;
    public static final int REPEAT_MODE_ALL = 1;
    public static final int REPEAT_MODE_THIS = 2;

    /** Read by IndexedLazyInitializer only to load this class; counts created services. */
    public static int Companion;

    /**
     * Preference file for the saved queue ids, modes, index and track progress, kept apart from
     * the preferences that AppPreferences returns.
     */
    private static final String STATE_PREFS = "music_service_state";

    /**
     * playingQueue is the play order, shuffled when shuffle is on; originalPlayingQueue keeps the
     * order given, so turning shuffle off can restore it.
     */
    public ArrayList<Song> playingQueue = new ArrayList<>();
    public ArrayList<Song> originalPlayingQueue = new ArrayList<>();
    /** Index of the current song in playingQueue, -1 when there is none. */
    public int position = -1;
    /**
     * Set by prepareNext to the index queued in the engine, and taken as the new position when the
     * engine reports that it moved on.
     */
    private int nextPosition = -1;
    public int shuffleMode;
    public int repeatMode;
    /** A play request (headset plugged in) that waits for the queue to be restored. */
    public boolean pendingPlay;
    /** True once the restored (or first opened) track was loaded and announced. */
    public boolean trackLoaded;
    /** True while openTrackAt loads a track. */
    public boolean isSwitchingTrack;
    /** True when the engine holds the current song. */
    public boolean playerReady;
    /** True once the current song's play was recorded (History, Most played). */
    private boolean playRecorded;
    /** True while a cross-fade into the current track is running. */
    public boolean crossFadeActive;
    /** The sleep timer's "end of song": the service quits when the song playing now ends. */
    public boolean pendingQuit;
    /** Track position (ms) to seek to once the current song is loaded. */
    public int savedPosition;

    /**
     * playbackManager and playback refer to the same object; onCreate assigns one to the other.
     */
    public ServiceConnectionHolder playbackManager;
    public PlaybackStateListener playback;
    public sessionstate.PlaybackStateListener stateListener;
    public PlaybackSession mediaSession;
    public Handler uiHandler;

    private PlayingNotification notification;
    private HeadsetPlugReceiver headsetReceiver;
    private MediaStoreObserver mediaStoreObserver;
    private SharedPreferences preferences;
    /**
     * Names of broadcasts already posted but not yet sent; see sendChangeInternal and
     * sendChangeBroadcast.
     */
    private final Set<String> pendingLocal = new HashSet<>();
    private final Set<String> pendingPublic = new HashSet<>();
    /**
     * Album art of the current song; openTrackAt clears it, and the Glide load for that same song
     * fills it.
     */
    private Bitmap currentArt;

    @Override
    public void onCreate() {
        super.onCreate();
        Companion++;
        uiHandler = new Handler(Looper.getMainLooper());
        // AppPreferences is initialised first, because later steps, such as the playback-speed
        // read in updateMediaSessionState, go through it.
        preferences = AppPreferences.init(this);
        playbackManager = new ServiceConnectionHolder(this);
        playback = playbackManager;
        mediaSession = new PlaybackSession(this, "MusicService");
        // Session transport controls map onto the same methods as the start actions; stop quits
        // the service, and seek truncates the long position to an int.
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                play();
            }

            @Override
            public void onPause() {
                pause();
            }

            @Override
            public void onSkipToNext() {
                playNextSong(true);
            }

            @Override
            public void onSkipToPrevious() {
                playPrevious();
            }

            @Override
            public void onStop() {
                quit();
            }

            @Override
            public void onSeekTo(long pos) {
                seek((int) pos);
            }
        });
        // The session is active from creation, before any track has been loaded.
        mediaSession.setActive(true);
        notification = new PlayingNotification(this);
        stateListener = notification;

        // The headset receiver is registered only when the preference is on at creation;
        // onSharedPreferenceChanged handles no key for it later.
        if (preferences.getBoolean("toggle_headset", false)) {
            headsetReceiver = new HeadsetPlugReceiver(this, 0);
            ContextCompat.registerReceiver(this, headsetReceiver,
                    new IntentFilter(Intent.ACTION_HEADSET_PLUG), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        mediaStoreObserver = new MediaStoreObserver(this, uiHandler);
        // Watches the whole external audio table, descendants included, for library changes.
        getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true,
                mediaStoreObserver);
        preferences.registerOnSharedPreferenceChangeListener(this);
        // Restore runs last, so the session, the notification and all listeners exist before the
        // restored track is announced.
        restoreState();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an intent with no action does nothing.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case ACTION_TOGGLE_PAUSE:
                    if (isPlaying()) {
                        pause();
                    } else {
                        play();
                    }
                    break;
                case ACTION_PLAY:
                    play();
                    break;
                case ACTION_PAUSE:
                    pause();
                    break;
                case ACTION_SKIP:
                    playNextSong(true);
                    break;
                case ACTION_REWIND:
                    playPrevious();
                    break;
                case ACTION_QUIT:
                    quit();
                    break;
                case Intent.ACTION_MEDIA_BUTTON:
                    // Media-button intents are handed to the session, which dispatches them to the
                    // callback set in onCreate.
                    MediaButtonReceiver.handleIntent(mediaSession, intent);
                    break;
                default:
                    break;
            }
        }
        // START_NOT_STICKY: a service the system kills is not recreated until something starts it
        // again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // A service that is not playing stops when its last client unbinds; returning true asks
        // for onRebind on a later bind.
        if (!isPlaying()) {
            stopSelf();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // State is saved before the manager releases the engine, while getPosition can still read
        // the track.
        saveState();
        if (headsetReceiver != null) {
            unregisterReceiver(headsetReceiver);
        }
        getContentResolver().unregisterContentObserver(mediaStoreObserver);
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        uiHandler.removeCallbacksAndMessages(null);
        playbackManager.release();
        notification.cancel();
        mediaSession.setActive(false);
        mediaSession.release();
        super.onDestroy();
    }

    // ---- engine ----

    private AudioFocusController engine() {
        // Null until onCreate builds the manager; every caller below checks for that.
        return playbackManager != null ? playbackManager.playback : null;
    }

    public boolean isPlaying() {
        AudioFocusController engine = engine();
        return engine != null && engine.isPlaying();
    }

    /** The name AppCallbacks uses for isPlaying. */
    public boolean isMediaPlaying() {
        return isPlaying();
    }

    /** Track position in ms, -1 when nothing is loaded. */
    public int getPosition() {
        AudioFocusController engine = engine();
        return engine != null ? engine.getPosition() : -1;
    }

    public int getAudioSessionId() {
        AudioFocusController engine = engine();
        return engine != null ? engine.getAudioSessionId() : 0;
    }

    public int seek(int whereMs) {
        AudioFocusController engine = engine();
        int result = engine != null ? engine.seek(whereMs) : -1;
        // The session state is refreshed after every seek so its position follows the engine.
        updateMediaSessionState();
        return result;
    }

    /** Seeks to ms once the current song is loaded (now, if it already is). */
    public void restorePosition(int ms) {
        // e.g. restorePosition(45000) before loading stores 45000, and openTrackAt seeks there
        // once the engine reports ready and then resets it to 0. When the song is already loaded,
        // a value of 0 or less only clears the saved value.
        if (playerReady) {
            if (ms > 0) {
                seek(ms);
            }
            savedPosition = 0;
        } else {
            savedPosition = ms;
        }
    }

    /** Restores the track position (ms) after the engine was rebuilt; see ServiceCommandAction. */
    public void setStreamType(int positionMs) {
        restorePosition(positionMs);
    }

    public void play() {
        AudioFocusController engine = engine();
        if (engine == null) {
            return;
        }
        // Without a usable track, play opens the current song and starts it once it has loaded.
        // With no valid position, the request waits in pendingPlay until restoreState opens a
        // track.
        if (!playerReady || !engine.isInitialized()) {
            if (position >= 0 && position < playingQueue.size()) {
                playSongAt(position);
            } else {
                pendingPlay = true;
            }
            return;
        }
        pendingPlay = false;
        if (!engine.isPlaying()) {
            // A refused start (nothing loaded, or focus not granted) posts a toast; the play state
            // is announced either way.
            if (!engine.start()) {
                uiHandler.post(new ServiceToastRunnable(this, 0));
            }
            notifyChange(PLAY_STATE_CHANGED);
            sendChangeBroadcast(PLAY_STATE_CHANGED);
        }
    }

    public void pause() {
        AudioFocusController engine = engine();
        if (engine == null) {
            return;
        }
        // A user pause clears the focus flag, so a later focus gain does not resume playback.
        engine.pausedByFocusLoss = false;
        if (engine.isPlaying()) {
            engine.pause();
            notifyChange(PLAY_STATE_CHANGED);
            sendChangeBroadcast(PLAY_STATE_CHANGED);
        }
    }

    /** Tells callback whether there is a current song to play (true) or not (false). */
    public void prepareCurrent(Function1<? super Boolean, ?> callback) {
        // True only when the current position holds a song whose id is not negative; outside the
        // queue, getSongAt supplies Song.EMPTY_SONG.
        callback.invoke(getSongAt(position).id >= 0);
    }

    /** Announces the play state again: notification, session and listeners. */
    public void refreshPlaybackState() {
        notifyChange(PLAY_STATE_CHANGED);
    }

    // ---- queue ----

    public Song getSongAt(int index) {
        // Never returns null: any index outside the queue, -1 included, yields Song.EMPTY_SONG, so
        // callers test the id instead of checking for null.
        if (index >= 0 && index < playingQueue.size()) {
            return playingQueue.get(index);
        }
        return Song.EMPTY_SONG;
    }

    /** The current position; setting it opens that song without playing. */
    public int getQueueManager() {
        return position;
    }

    public void setQueueManager(int newPosition) {
        // The result is ignored; openTrackAt still announces the change itself.
        openTrackAt(newPosition, ok -> Unit.INSTANCE);
    }

    private boolean isLastTrack() {
        // An empty queue at position -1 also counts as last, because size - 1 is -1.
        return position == playingQueue.size() - 1;
    }

    /** The position after the current one for the repeat mode; -1 at the end when not forced. */
    public int getNextPosition(boolean force) {
        // e.g. a queue of 5 at position 4: repeat all gives 0; repeat this gives 4 unless forced,
        // and 0 when forced; no repeat gives -1, or 0 when forced. Everywhere else the result is
        // position + 1, except repeat this without force, which keeps the position.
        int next = position + 1;
        switch (repeatMode) {
            case REPEAT_MODE_ALL:
                if (isLastTrack()) {
                    next = 0;
                }
                break;
            case REPEAT_MODE_THIS:
                if (!force) {
                    next = position;
                } else if (isLastTrack()) {
                    next = 0;
                }
                break;
            default:
                if (isLastTrack()) {
                    next = force ? 0 : -1;
                }
                break;
        }
        return next;
    }

    private int getPreviousPosition(boolean force) {
        // At the first song, repeat this without force stays put; otherwise the index wraps to the
        // last one, or 0 for an empty queue. e.g. position 0 of 5 gives 4.
        int previous = position - 1;
        if (previous < 0) {
            if (repeatMode == REPEAT_MODE_THIS && !force) {
                previous = position;
            } else {
                previous = Math.max(playingQueue.size() - 1, 0);
            }
        }
        return previous;
    }

    /**
     * Loads the song at index into the engine; callback hears whether it loaded, then the next
     * song is queued and the meta change announced.
     */
    public void openTrackAt(int index, Function1<? super Boolean, ?> callback) {
        // Flags are reset before loading. playerReady false stops play from starting the old
        // track, and isSwitchingTrack makes saveProgress skip writes while the position and the
        // engine disagree.
        isSwitchingTrack = true;
        playerReady = false;
        playRecorded = false;
        position = index;
        // Art of the previous song is dropped so that updateMediaSessionMetaData loads art for the
        // new one.
        currentArt = null;
        Song song = getSongAt(index);
        AudioFocusController engine = engine();
        // With no song at index or no engine, the engine is stopped, the callback hears false, and
        // the empty state is still announced.
        if (song.id < 0 || engine == null) {
            if (engine != null) {
                engine.stop();
            }
            callback.invoke(false);
            notifyChange(META_CHANGED);
            sendChangeBroadcast(META_CHANGED);
            isSwitchingTrack = false;
            return;
        }
        // setDataSource reports asynchronously, so everything in this lambda runs after
        // preparation finishes or fails.
        engine.setDataSource(song, true, ok -> {
            playerReady = ok;
            // A pending restore position is applied before the callback, so a caller that starts
            // playback starts from that point.
            if (ok && savedPosition > 0) {
                engine.seek(savedPosition);
                savedPosition = 0;
            }
            // The callback runs before META_CHANGED, so a callback that starts playback is already
            // playing when the change is handled and the play is recorded.
            callback.invoke(ok);
            if (ok) {
                // A successor is queued only after a successful load.
                prepareNext();
            }
            notifyChange(META_CHANGED);
            sendChangeBroadcast(META_CHANGED);
            isSwitchingTrack = false;
            return Unit.INSTANCE;
        });
    }

    /** Queues the song after the current one in the engine (gapless or cross-fade). */
    public void prepareNext() {
        AudioFocusController engine = engine();
        if (engine == null) {
            return;
        }
        // Force is false, so at the end of a queue with no repeat the next source is null and the
        // engine has nothing queued; in repeat this, the current song is queued again.
        nextPosition = getNextPosition(false);
        engine.setNextDataSource(nextPosition >= 0 ? AudioFocusController.sourceOf(getSongAt(nextPosition)) : null);
    }

    public void playSongAt(int index) {
        if (index < 0 || index >= playingQueue.size()) {
            return;
        }
        // Indexes outside the queue do nothing; a failed load posts the same toast as a refused
        // start.
        openTrackAt(index, ok -> {
            if (ok) {
                play();
            } else {
                uiHandler.post(new ServiceToastRunnable(this, 0));
            }
            return Unit.INSTANCE;
        });
    }

    /** Opens and starts the song at index; callback hears whether playback started. */
    public void playSong(int index, Function1<? super Boolean, ?> callback) {
        // The engine is started directly rather than through play, so callback hears the result of
        // start, and false when the load failed.
        openTrackAt(index, ok -> {
            boolean started = false;
            AudioFocusController engine = engine();
            if (ok && engine != null) {
                pendingPlay = false;
                started = engine.start();
            }
            callback.invoke(started);
            return Unit.INSTANCE;
        });
    }

    /** Skips to the next song; a failure shows "Unable to play the next song". */
    public void playNextSong(boolean force) {
        // Without force and with no repeat, the last song gives -1 and nothing happens. An empty
        // queue has position -1 and next 0, which the size check rejects.
        int next = getNextPosition(force);
        if (next < 0 || next >= playingQueue.size()) {
            return;
        }
        openTrackAt(next, new PlaybackToggleAction(this, 3));
    }

    /** Restarts the song when more than 3 s were played, otherwise plays the previous one. */
    public void playPrevious() {
        // e.g. at 4.2 s the song restarts, and at 2 s the previous song plays; -1, meaning nothing
        // loaded, also goes to the previous song.
        if (getPosition() > 3000) {
            seek(0);
        } else {
            playPreviousSong();
        }
    }

    public void playPreviousSong() {
        if (playingQueue.isEmpty()) {
            return;
        }
        // Forced, so at the first song the index wraps to the last one even in repeat this.
        playSongAt(getPreviousPosition(true));
    }

    /** Replaces the queue with songs at index without opening a song. */
    public void setQueue(int index, List<Song> songs) {
        // Both lists are copies, so later changes to songs do not reach the queue. The index is
        // clamped, e.g. 9 on 4 songs gives 3 and -2 gives 0, and clearing playerReady makes the
        // next play open the song at position.
        originalPlayingQueue = new ArrayList<>(songs);
        playingQueue = new ArrayList<>(originalPlayingQueue);
        position = songs.isEmpty() ? -1 : Math.max(0, Math.min(index, songs.size() - 1));
        playerReady = false;
        notifyChange(QUEUE_CHANGED);
    }

    /** Opens songs as the new queue at index (shuffled first when shuffle is on), playing or not. */
    public void openQueueAt(int index, List<Song> songs, boolean startPlaying) {
        // An empty list or an index outside it is ignored, leaving the current queue as it was.
        if (songs.isEmpty() || index < 0 || index >= songs.size()) {
            return;
        }
        originalPlayingQueue = new ArrayList<>(songs);
        playingQueue = new ArrayList<>(originalPlayingQueue);
        int start = index;
        // With shuffle on, the chosen song is moved to the front of the shuffled queue, so it
        // plays first at index 0.
        if (shuffleMode == SHUFFLE_MODE_SHUFFLE) {
            shuffleKeeping(start);
            start = 0;
        }
        if (startPlaying) {
            playSongAt(start);
        } else {
            openTrackAt(start, ok -> Unit.INSTANCE);
        }
        // QUEUE_CHANGED is sent once openTrackAt returns; the load itself reports later.
        notifyChange(QUEUE_CHANGED);
    }

    /** Swaps the queue for songs, keeping the current song playing when it is among them. */
    public void replacePlayingQueue(List<Song> songs) {
        Song current = getSongAt(position);
        originalPlayingQueue = new ArrayList<>(songs);
        playingQueue = new ArrayList<>(originalPlayingQueue);
        // indexOf matches through Song.equals and gives -1 when the current song is absent or
        // there was none.
        int index = playingQueue.indexOf(current);
        if (shuffleMode == SHUFFLE_MODE_SHUFFLE && !playingQueue.isEmpty()) {
            // With the current song present, shuffle keeps it at the front. When it is absent, the
            // song at 0 is moved first and index stays -1, so the branch below opens index 0.
            shuffleKeeping(Math.max(index, 0));
            index = index >= 0 ? 0 : -1;
        }
        // When the current song is kept, only position moves and the successor is queued again, so
        // the playing track is not reloaded.
        if (index >= 0) {
            position = index;
            prepareNext();
        } else {
            // Otherwise an empty list opens -1, which stops the engine and announces no song; a
            // playing service starts the first song, and a paused one only loads it.
            boolean wasPlaying = isPlaying();
            if (playingQueue.isEmpty()) {
                openTrackAt(-1, ok -> Unit.INSTANCE);
            } else if (wasPlaying) {
                playSongAt(0);
            } else {
                openTrackAt(0, ok -> Unit.INSTANCE);
            }
        }
        notifyChange(QUEUE_CHANGED);
    }

    /** Inserts songs at index of both queues. */
    public void addSongs(int index, List<Song> songs) {
        // index is clamped to playingQueue, and the same offset is used in originalPlayingQueue,
        // clamped to that list's size, because the two orders differ when shuffled.
        int at = Math.max(0, Math.min(index, playingQueue.size()));
        playingQueue.addAll(at, songs);
        originalPlayingQueue.addAll(Math.min(at, originalPlayingQueue.size()), songs);
        // Inserting at or before the current song shifts it: e.g. at position 3, adding 2 songs at
        // index 1 makes position 5.
        if (at <= position) {
            position += songs.size();
        }
        notifyChange(QUEUE_CHANGED);
    }

    /** Shuffles playingQueue with the song at index moved to the front; position becomes 0. */
    private void shuffleKeeping(int index) {
        if (playingQueue.isEmpty()) {
            return;
        }
        // The kept song is taken out before shuffling and put back at 0, so the shuffle never
        // moves it; e.g. [A, B, C, D] keeping C gives C followed by A, B and D in random order.
        Song first = playingQueue.remove(index);
        Collections.shuffle(playingQueue);
        playingQueue.add(0, first);
        position = 0;
    }

    public void applyShuffleMode(int mode) {
        if (mode == SHUFFLE_MODE_SHUFFLE) {
            shuffleMode = mode;
            // With no current song, the whole queue is shuffled and position stays -1.
            if (position >= 0) {
                shuffleKeeping(position);
            } else {
                Collections.shuffle(playingQueue);
            }
        } else {
            // Any other mode value means off: play order returns to originalPlayingQueue, and
            // position follows the current song there, or 0 if that song is gone.
            shuffleMode = SHUFFLE_MODE_NONE;
            Song current = getSongAt(position);
            playingQueue = new ArrayList<>(originalPlayingQueue);
            int index = playingQueue.indexOf(current);
            position = index >= 0 ? index : (playingQueue.isEmpty() ? -1 : 0);
        }
        // The successor depends on the order, so it is queued again before the change is
        // announced.
        prepareNext();
        notifyChange(SHUFFLE_MODE_CHANGED);
        notifyChange(QUEUE_CHANGED);
    }

    public void applyRepeatMode(int mode) {
        // Unknown mode values are ignored and the mode stays as it was.
        if (mode == REPEAT_MODE_NONE || mode == REPEAT_MODE_ALL || mode == REPEAT_MODE_THIS) {
            repeatMode = mode;
            prepareNext();
            notifyChange(REPEAT_MODE_CHANGED);
        }
    }

    /** Stops playback, drops the notification and ends the service. */
    public void quit() {
        // pause announces the stopped state first; saveState then records the queue and the
        // position in the track.
        pause();
        saveState();
        notification.cancel();
        stopSelf();
    }

    // ---- engine events (PlaybackListener) ----

    @Override
    public void onTrackWentToNext() {
        // The sleep timer's end-of-song quit takes precedence over advancing.
        if (pendingQuit) {
            pendingQuit = false;
            quit();
            return;
        }
        // The engine is already playing the queued song, so position takes the index prepareNext
        // queued; -1, meaning nothing was queued, keeps the old position.
        position = nextPosition >= 0 ? nextPosition : position;
        // The new song has not been recorded yet; META_CHANGED records it if it is playing.
        playRecorded = false;
        notifyChange(META_CHANGED);
        sendChangeBroadcast(META_CHANGED);
        prepareNext();
    }

    /** The cross-fade engine faded into the queued next song. */
    public void notifyCrossFadeStarted() {
        // Handled like a gapless switch: the position moves to the queued song as the fade begins.
        onTrackWentToNext();
    }

    @Override
    public void onTrackEnded() {
        // During a cross-fade the next song is already playing, so the end of the old one is not a
        // queue step.
        if (crossFadeActive) {
            return;
        }
        if (pendingQuit) {
            pendingQuit = false;
            quit();
            return;
        }
        // With no repeat at the last song, playback rewinds to 0 and the play state is announced
        // instead of advancing.
        if (repeatMode == REPEAT_MODE_NONE && isLastTrack()) {
            seek(0);
            notifyChange(PLAY_STATE_CHANGED);
            sendChangeBroadcast(PLAY_STATE_CHANGED);
        } else {
            // Not forced: repeat this reopens the same song, and repeat all wraps to 0.
            playNextSong(false);
        }
    }

    @Override
    public void onPlayStateChanged() {
        notifyChange(PLAY_STATE_CHANGED);
        sendChangeBroadcast(PLAY_STATE_CHANGED);
    }

    // ---- change announcements ----

    /** Updates the service's own state for what, then tells the app's listeners. */
    public void notifyChange(String what) {
        // Internal handling runs at once, while the local broadcast is posted to the main handler,
        // so listeners hear it after the session and saved state are updated.
        handleChangeInternal(what);
        sendChangeInternal(what);
    }

    /** The service's own reaction to a change: notification, media session, saved state. */
    public void handleChangeInternal(String what) {
        switch (what) {
            case PLAY_STATE_CHANGED:
                if (stateListener != null) {
                    stateListener.setPlaying(isPlaying());
                }
                updateMediaSessionState();
                // Progress is saved only when not playing, so a pause records where to resume.
                if (!isPlaying()) {
                    saveProgress();
                }
                // Recording here covers a song that was opened paused and started later.
                recordPlay();
                break;
            case META_CHANGED:
                updateMediaSessionMetaData();
                updateMediaSessionState();
                // Progress is saved on every meta change; saveProgress skips the write while a
                // track is still switching.
                saveProgress();
                recordPlay();
                break;
            case QUEUE_CHANGED:
                updateMediaSessionMetaData();
                saveState();
                // An emptied queue drops the notification; otherwise the successor is queued again
                // for the new order.
                if (playingQueue.isEmpty()) {
                    notification.cancel();
                } else {
                    prepareNext();
                }
                break;
            case SHUFFLE_MODE_CHANGED:
            case REPEAT_MODE_CHANGED:
                updateMediaSessionState();
                // Mode changes are saved at once and shown in the session state.
                saveState();
                break;
            default:
                break;
        }
    }

    /** The first time the current song plays after it was opened, it is recorded for History and Most played. */
    private void recordPlay() {
        Song song = getSongAt(position);
        // A play is recorded at most once per opening: openTrackAt and onTrackWentToNext reset
        // playRecorded, and only a playing song with a non-negative id counts.
        if (!playRecorded && song.id >= 0 && isPlaying()) {
            playRecorded = true;
            MediaUtils.songPlayed(song);
        }
    }

    /** Sends what to the app's LocalBroadcastManager listeners; repeats within one turn go out once. */
    public void sendChangeInternal(String what) {
        // A name already posted but not yet sent is not posted again; e.g. three META_CHANGED
        // calls in one main-thread turn send a single broadcast.
        if (pendingLocal.add(what)) {
            uiHandler.post(() -> {
                pendingLocal.remove(what);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(what));
            });
        }
    }

    /** Sends what as a system broadcast with the current song (id, title, artist, album, playing). */
    public void sendChangeBroadcast(String what) {
        if (pendingPublic.add(what)) {
            // Song details are read when the post runs, not when it was queued, so the broadcast
            // carries the state at sending time.
            uiHandler.post(() -> {
                pendingPublic.remove(what);
                Song song = getSongAt(position);
                Intent intent = new Intent(what);
                intent.putExtra("id", song.id);
                intent.putExtra("track", song.getTitle());
                intent.putExtra("artist", song.getArtistName());
                intent.putExtra("album", song.getAlbumName());
                intent.putExtra("duration", song.getDuration());
                // The position goes out as a long, and it is -1 when nothing is loaded.
                intent.putExtra("position", (long) getPosition());
                intent.putExtra("playing", isPlaying());
                sendBroadcast(intent);
            });
        }
    }

    /** The name AppCallbacks uses for sendChangeInternal. */
    public void dispatchChange(String what) {
        sendChangeInternal(what);
    }

    /** The name AppCallbacks uses for sendChangeBroadcast. */
    public void broadcastChange(String what) {
        sendChangeBroadcast(what);
    }

    // ---- media session ----

    public void updateMediaSessionState() {
        // Skipped until onCreate has created the session.
        if (mediaSession == null) {
            return;
        }
        boolean playing = isPlaying();
        // Every transport action is always advertised, whatever the queue holds.
        long actions = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_STOP
                | PlaybackStateCompat.ACTION_SEEK_TO;
        // Any state other than playing is reported as paused, a position of -1 as 0, and the speed
        // as 0 when not playing, so controllers do not advance the shown position.
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(actions)
                .setState(playing ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED,
                        Math.max(getPosition(), 0), playing ? AppPreferences.getPlaybackSpeed() : 0f)
                .build());
        // Repeat this maps to the session's REPEAT_MODE_ONE.
        mediaSession.setRepeatMode(repeatMode == REPEAT_MODE_ALL ? PlaybackStateCompat.REPEAT_MODE_ALL
                : repeatMode == REPEAT_MODE_THIS ? PlaybackStateCompat.REPEAT_MODE_ONE : PlaybackStateCompat.REPEAT_MODE_NONE);
        mediaSession.setShuffleMode(shuffleMode == SHUFFLE_MODE_SHUFFLE
                ? PlaybackStateCompat.SHUFFLE_MODE_ALL : PlaybackStateCompat.SHUFFLE_MODE_NONE);
    }

    /** Publishes the current song to the session and notification, then loads its album art. */
    private void updateMediaSessionMetaData() {
        Song song = getSongAt(position);
        // With no current song, the session metadata is cleared and the notification gets the
        // empty song without art.
        if (song.id < 0) {
            mediaSession.setMetadata(null);
            notification.update(song, null);
            return;
        }
        MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.getArtistName())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, song.getAlbumArtist())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, song.getAlbumName())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, song.getDuration())
                .putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, position + 1L)
                .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, playingQueue.size());
        // Art already loaded for this song is reused, so repeated meta or queue changes do not
        // reload it.
        if (currentArt != null) {
            metadata.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, currentArt);
            mediaSession.d(metadata.build());
            notification.update(song, currentArt);
            return;
        }
        // Without cached art, the metadata and the notification first go out without art, and the
        // Glide load adds it later.
        mediaSession.d(metadata.build());
        notification.update(song, null);
        Uri art = MediaUtils.getAlbumArtUri(song.getAlbumId());
        // The 512 by 512 target bounds the size of the decoded bitmap.
        Glide.with(getApplicationContext()).asBitmap().load(art).into(new CustomTarget<Bitmap>(512, 512) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The load finishes later; if the current song changed meanwhile, the result is
                // dropped so the old art is not shown with the new song.
                if (getSongAt(position).id != song.id) {
                    return;
                }
                currentArt = resource;
                metadata.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, resource);
                mediaSession.d(metadata.build());
                notification.update(song, resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    // ---- preferences ----

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("cross_fade_duration".equals(key)) {
            // Progress and play state are taken before switchEngine, since the engine they come
            // from may be replaced; a null key matches neither branch.
            int progress = Math.max(getPosition(), 0);
            boolean wasPlaying = isPlaying();
            // Only when switchEngine returns true is the current song reopened in the engine now
            // in use, with ServiceCommandAction given the progress and play state to restore.
            if (playbackManager.switchEngine(AppPreferences.getCrossFadeDuration())) {
                playerReady = false;
                if (position >= 0) {
                    openTrackAt(position, new ServiceCommandAction(this, progress, wasPlaying));
                }
            }
        } else if ("playback_speed".equals(key)) {
            // A speed change is applied to the running engine and shown in the session at once.
            AudioFocusController engine = engine();
            if (engine != null) {
                engine.applyPlaybackSpeed();
            }
            updateMediaSessionState();
        }
    }

    // ---- saved state ----

    private static String joinIds(List<Song> songs) {
        // e.g. ids 5, 12, 7 give "5,12,7"; an empty list gives an empty string, which restoreState
        // reads as no queue.
        StringBuilder sb = new StringBuilder();
        for (Song song : songs) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(song.id);
        }
        return sb.toString();
    }

    private void saveState() {
        // Only ids are saved, and the songs are read back from MediaStore on restore; apply writes
        // asynchronously.
        getSharedPreferences(STATE_PREFS, MODE_PRIVATE).edit()
                .putString("queue", joinIds(playingQueue))
                .putString("original_queue", joinIds(originalPlayingQueue))
                .putInt("position", position)
                .putInt("shuffle_mode", shuffleMode)
                .putInt("repeat_mode", repeatMode)
                .apply();
        saveProgress();
    }

    private void saveProgress() {
        // Skipped while openTrackAt loads, because position already names the new song while the
        // engine may still report the old track's time.
        if (isSwitchingTrack) {
            return;
        }
        getSharedPreferences(STATE_PREFS, MODE_PRIVATE).edit()
                .putInt("position", position)
                .putInt("position_in_track", Math.max(getPosition(), 0))
                .apply();
    }

    /** Reads the saved queue from MediaStore off the main thread, then reopens the saved song. */
    private void restoreState() {
        SharedPreferences state = getSharedPreferences(STATE_PREFS, MODE_PRIVATE);
        shuffleMode = state.getInt("shuffle_mode", SHUFFLE_MODE_NONE);
        repeatMode = state.getInt("repeat_mode", REPEAT_MODE_NONE);
        String queueIds = state.getString("queue", "");
        String originalIds = state.getString("original_queue", "");
        int savedIndex = state.getInt("position", -1);
        int savedProgress = state.getInt("position_in_track", 0);
        // Without a saved queue only the modes are restored.
        if (queueIds == null || queueIds.isEmpty()) {
            return;
        }
        // The MediaStore query runs on its own thread; its results are applied on the main thread
        // through uiHandler.
        new Thread(() -> {
            // One query covers both lists; when the original list is empty, the joined string ends
            // in an empty piece, which loadSongs skips.
            Map<Long, Song> byId = loadSongs(queueIds + "," + originalIds);
            ArrayList<Song> queue = pick(queueIds, byId);
            ArrayList<Song> original = pick(originalIds, byId);
            uiHandler.post(() -> {
                // If a queue was set while loading, or none of the saved songs still exist, the
                // restore is dropped.
                if (!playingQueue.isEmpty() || queue.isEmpty()) {
                    return;
                }
                playingQueue = queue;
                // An empty saved original order falls back to a copy of the queue.
                originalPlayingQueue = original.isEmpty() ? new ArrayList<>(queue) : original;
                // The saved index is clamped to the restored queue, which may be shorter after
                // deletions; e.g. saved index 7 with 5 songs left gives 4.
                int index = Math.max(0, Math.min(savedIndex, queue.size() - 1));
                notifyChange(QUEUE_CHANGED);
                // savedPosition is cleared so that openTrackAt does not seek; progress is restored
                // through MetaChangedAction instead.
                savedPosition = 0;
                openTrackAt(index, ok -> {
                    if (ok) {
                        // A play request that arrived before the queue existed (pendingPlay)
                        // starts playback now.
                        new MetaChangedAction(this, savedProgress).invoke(Boolean.TRUE);
                        if (pendingPlay) {
                            play();
                        }
                    }
                    return Unit.INSTANCE;
                });
            });
        }, "MusicServiceRestore").start();
    }

    private Map<Long, Song> loadSongs(String ids) {
        StringBuilder in = new StringBuilder();
        for (String id : ids.split(",")) {
            // Only tokens made of an optional minus and digits go into the IN list; e.g. "3,,x,-1"
            // keeps 3 and -1.
            if (!id.isEmpty() && id.matches("-?\\d+")) {
                if (in.length() > 0) {
                    in.append(',');
                }
                in.append(id);
            }
        }
        Map<Long, Song> byId = new HashMap<>();
        // With no usable ids, no query is made.
        if (in.length() == 0) {
            return byId;
        }
        Cursor cursor = MediaStoreSongRepository.makeSongCursor(new MediaStoreSongRepository(this),
                "_id IN (" + in + ")", null, null, 0);
        // Rows come back in MediaStore order; the map lets pick rebuild the saved order.
        for (Object o : MediaStoreSongRepository.getSongs(cursor)) {
            Song song = (Song) o;
            byId.put(song.id, song);
        }
        return byId;
    }

    private static ArrayList<Song> pick(String ids, Map<Long, Song> byId) {
        ArrayList<Song> songs = new ArrayList<>();
        if (ids == null) {
            return songs;
        }
        // Keeps the saved order, drops ids no longer in MediaStore, and adds a repeated id each
        // time it appears.
        for (String id : ids.split(",")) {
            if (id.matches("-?\\d+")) {
                Song song = byId.get(Long.parseLong(id));
                if (song != null) {
                    songs.add(song);
                }
            }
        }
        return songs;
    }
}
