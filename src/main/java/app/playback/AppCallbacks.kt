/*
 * Gives the rest of the app one static entry point to the bound MusicService and keeps shared UI
 * state as plain mutable fields. Queue methods read or edit the service's playingQueue and
 * originalPlayingQueue, move its queueManager index, or hand whole lists to its queue methods.
 * Most calls do nothing when service is null, and most catch and log any exception instead of
 * throwing. The repository injected through Koin resolves from the global Koin context that
 * getKoin returns.
 */
package app.playback

import android.content.Context
import android.database.Cursor
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.media.audiofx.Virtualizer
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import app.callbacks.CallbackDispatcher
import app.songs.MediaStoreSongRepository
import logging.Logger
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import java.util.Random
import java.util.WeakHashMap
import kotlin.LazyThreadSafetyMode

object AppCallbacks: KoinComponent {
    /**
     * Resolved on first access of value; SYNCHRONIZED makes concurrent first reads share one
     * instance.
     */
    val lazyHolder: Lazy<MediaStoreSongRepository> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    @JvmField var enabled = true
    /** Set by the home screen once its views are bound. */
    @JvmField var playbackActive = false
    /** Set by the library tabs screen once its pager is built. */
    @JvmField var ready = false
    var pendingSeek = -1
    var volume = 100
    set(value) {
        field=value
    }

    /**
     * Every playback call below goes through this reference; while it is null, reads return -1, 0,
     * empty lists or Song.emptySong instead of failing.
     */
    @JvmField var service: MusicService? = null
    var isBound = false
    @JvmField var virtualizer: Virtualizer ? = null
    @JvmField var bassBoost: BassBoost ? = null
    @JvmField var equalizer: Equalizer ? = null
    @JvmField var loudnessEnhancer: LoudnessEnhancer ? = null
    @JvmField var sleepTimerSeconds = 0
    var sleepTimer : SleepCountdownTimer ? = null
    @JvmField var playerHelper: CallbackDispatcher ? = null
    /**
     * Keys are held weakly, so an entry goes away once its key is no longer strongly reachable
     * elsewhere.
     */
    @JvmField val listeners = WeakHashMap<Any, Any>()

    // The listeners map under the name the service binding uses.
    @JvmField val connectionMap = listeners
    @JvmField var selectedPlaylistPosition = -1
    /** Set by the artists screen before its header dialog opens; AbsArtistDetailsFragment clears it. */
    @JvmField var headerActionActive = false
    /** A refresh asked for before the folder songs screen opened; that screen clears it when its view is created. */
    @JvmField var pendingRefresh = false

    /** Set by the album details screen when it opens (false: not from a playlist). */
    @JvmField var openedFromPlaylist = false
    var isTimerOff = false
    /**
     * Alias for service: reading or writing either changes the same reference.
     */
    var musicService: MusicService?
        get() = service
        set(value) { service = value }
    /**
     * Alias for playerHelper under another name.
     */
    var timerTextCallback: CallbackDispatcher?
        get() = playerHelper
        set(value) { playerHelper = value }
    /**
     * Reads -1 without a service; writing sets the service's queueManager directly, without
     * starting playback.
     */
    var currentIndex: Int
        get() = getQueuePos()
        set(value) { service?.queueManager = value }
    val currentSong: Song
        /**
         * The JVM name avoids a clash between this getter and the getCurrentSong function below.
         */
        @JvmName("currentSongValue") get() = getCurrentSong()
    fun currentSong() = getCurrentSong()
    fun queue() = getQueue()
    /**
     * -1 stands for no session while no service is bound.
     */
    fun audioSessionId() = service?.audioSessionId ?: -1
    @JvmStatic fun getPlayer() = this
    @JvmStatic fun playSongs(songs: List<Song>) = openQueue(0, songs, true)
    @JvmStatic fun openAndShuffleQueue(songs: List<Song>) = playShuffled(songs)
    @JvmStatic fun pause() { service?.pause() }
    @JvmStatic fun playNext() { service?.playNextSong(true) }
    @JvmStatic fun resumePlaying() { service?.play() }
    @JvmStatic fun isPremium(): Boolean = app.preferences.AppPreferences.isPremium()
    /** Applies changed playback settings (such as the speed) to the song that is playing. */
    @JvmStatic fun refresh() { service?.refreshPlaybackState() }
    /** Shows the cached interstitial over the activity in front, if there is one. */
    @JvmStatic fun showInterstitialAd() {
        // Returns silently unless the activity in front is a FragmentActivity.
        val activity = app.ads.appopen.AppOpenAdManager.currentActivity() as? androidx.fragment.app.FragmentActivity ?: return
        app.ads.InterstitialAdManager(activity).showInterstitial { }
    }

    /**
     * Converts seconds to milliseconds (90 gives 90000) with a 1000 tick; the old timer is
     * cancelled first, so only the newest countdown runs.
     */
    fun startSleepTimer(timerValue: Int) {
        sleepTimerSeconds = timerValue
        sleepTimer?.cancel()
        sleepTimer = SleepCountdownTimer(
            (sleepTimerSeconds * 1000).toLong(),
            1000,
        )
        sleepTimer?.start()
    }

    // Cycles the repeat mode: off -> all -> one -> off
    fun cycleRepeatMode() {
        try {
            if (service != null) {
                try {
                    // Maps 0 to 1 and 1 to 2, and sends 2 or any unknown value back to 0.
                    val repeatMode = when (service!!.repeatMode) {
                        0 -> 1
                        1 -> 2
                        else -> 0
                    }
                    service!!.applyRepeatMode(repeatMode)

                    // Switches on the mode the service reports after applying it, not on the
                    // computed value.
                    when (service!!.repeatMode) {
                        0 -> {
                            com.bumptech.glide.d_2.x(service!!,
                                0, "Repeat off")
                        }
                        1 -> com.bumptech.glide.d_2.x(service!!,
                            0, "Repeat all")
                        2 -> com.bumptech.glide.d_2.x(service!!,
                            0, "Repeat one")
                    }
                } catch (e: Exception) {
                    Logger.logException("addSongTG", e)
                }
            }
        } catch (e: Exception){
            Logger.logException("", e)
        }

    }

    /** True while the service is playing; the home screen keeps its selected recent row then. */
    @JvmStatic fun isPlaybackActive(): Boolean = isPlaying()

    /**
     * False both when no service is bound and when it is not playing.
     */
    @JvmStatic fun isPlaying(): Boolean {
        if (service != null) {
            if (service!!.isMediaPlaying()) {
                return true
            }

        }
        return false
    }

    /**
     * Inserts the song just after the current index in both queues, then signals the queue change
     * three ways. With an empty queue it instead opens a one-song queue without starting playback.
     */
    @JvmStatic fun playNext(song: Song) {
        try {
            if (service != null) {
                if (getQueue().isNotEmpty()) {
                    if (service != null) {
                        // With the current index at 4, the song goes in at 5 and plays right after
                        // the current one.
                        val position = getQueuePos() + 1
                        try {
                            service!!.playingQueue.add(position, song)
                            service!!.originalPlayingQueue.add(position, song)
                            service!!.notifyChange("com.music.audioplayer.playmp3music.queuechanged")
                            service!!.dispatchChange("com.music.audioplayer.playmp3music.queuechanged")
                            service!!.broadcastChange("com.music.audioplayer.playmp3music.queuechanged")
                        } catch (e: Exception) {
                            Logger.logException("addSongTG", e)
                        }
                    }
                } else {
                    val songlist = mutableListOf<Song>()
                    songlist.add(song)
                    openQueue(0,songlist,false)
                }
                if (service != null) {
                    com.bumptech.glide.d_2.w(
                        service!!,
                        R.string.add_playlist,
                        Toast.LENGTH_SHORT
                    )
                }
            }
        } catch (e: Exception){
            Logger.logException("", e)
        }
    }

    /**
     * Like playNext(song) for a whole list, handed to the service's addSongs at the next index;
     * with an empty queue the list opens as a new queue without playing.
     */
    fun playNextSongs(songs: List<Song>) {
        try {
            if (service != null) {
                val toast: String
                if (getQueue().isNotEmpty()) {
                    if (service != null) {
                        service!!.addSongs(getQueuePos() + 1, songs)
                    }
                } else {
                    openQueue(0,songs,false)
                }
                // One song uses the single-song message; more pass the count into the format
                // string.
                toast = if (songs.size == 1) {
                    service!!.resources.getString(R.string.add_playlist)
                } else {
                    service!!.resources.getString(2132017224, songs.size)
                }
                if (service != null) {
                    com.bumptech.glide.d_2.x(
                        service!!,
                        0,
                        toast
                    )
                }
            }
        } catch (e: Exception){
            Logger.logException("", e)
        }

    }

    /**
     * Appends the songs at the end of both queues, or opens them as a new, non-playing queue when
     * the queue is empty.
     */
    fun addToQueue(songs: List<Song>) {
        try {
            if (service != null) {
                val toast: String
                if (!getQueue().isEmpty()) {
                    if (service != null) {
                        try {
                            service!!.playingQueue.addAll(songs)
                            service!!.originalPlayingQueue.addAll(songs)
                            service!!.notifyChange("com.music.audioplayer.playmp3music.queuechanged")
                            service!!.dispatchChange("com.music.audioplayer.playmp3music.queuechanged")
                            service!!.broadcastChange("com.music.audioplayer.playmp3music.queuechanged")
                        } catch (e: Exception) {
                            Logger.logException("addSongTG", e)
                        }
                    }
                } else {
                    openQueue(0,songs,false)
                }
                toast = if (songs.size == 1) {
                    service!!.resources.getString(R.string.add_playlist)
                } else {
                    service!!.resources.getString(2132017224, songs.size)
                }
                if (service != null) {
                    com.bumptech.glide.d_2.x(
                        service!!,
                        0,
                        toast
                    )
                }
            }
        } catch (e: Exception){
            Logger.logException("", e)
        }

    }


    @JvmStatic fun shuffleQueue() {
        if (service != null) {
            // Plays the position the service returns from getNextPosition(true).
            service!!.playSongAt(service!!.getNextPosition(true))
        }
    }

    /**
     * Empties both queues, opens track -1, then signals the queue change three ways.
     */
    fun clearQueue() {
        try {
            if (service != null) {
                try {
                    service!!.playingQueue.clear()
                    service!!.originalPlayingQueue.clear()
                    service!!.openTrackAt(-1) { }
                    service!!.notifyChange("com.music.audioplayer.playmp3music.queuechanged")
                    service!!.dispatchChange("com.music.audioplayer.playmp3music.queuechanged")
                    service!!.broadcastChange("com.music.audioplayer.playmp3music.queuechanged")
                } catch (e: Exception) {
                    Logger.logException("addSongTG", e)
                }
            }
        } catch (e: Exception){
            Logger.logException("", e)
        }
    }

    /**
     * Returns the service's live list, not a copy, so later queue edits show through it.
     */
    @JvmStatic fun getQueue(): List<Song> {
        return if (service != null) {
            service!!.playingQueue
        } else {
            emptyList<Song>()
        }
    }

    fun getQueuePos(): Int {
        return if (service != null) {
            service!!.queueManager
        } else {
            -1
        }
    }

    /**
     * -1 means no service; 0 means a service with no playback object.
     */
    fun getCurrentPosition(): Int {

        return if (service != null) {
            service!!.playbackManager.playback?.getPosition() ?: 0
        } else {
            -1
        }
    }

    @JvmStatic fun getCurrentSong(): Song {
        return if (service != null) {
            service!!.getSongAt(service!!.queueManager)
        } else {
            Song.emptySong
        }
    }

    /**
     * Starts at a random index (for 5 songs, 0 to 4) or at 0 for an empty list. Shuffle mode 1 is
     * set only when a new queue is opened, not when the current one is reused.
     */
    fun playShuffled(songs: List<Song>) {
        try {
            val pos = if (songs.isNotEmpty()) {
                Random().nextInt(songs.size)
            } else {
                0
            }
            if (!tryReuseQueue(pos, songs, true)) {
                if (service != null) {
                    openQueue(pos, songs, true)
                    setShuffleMode(1)
                }
            }
        } catch (e: Exception){
            Logger.logException("", e)
        }

    }

    /**
     * Passes the list straight to the service's replacePlayingQueue.
     */
    fun replaceQueue(songs: List<Song>) {
        try {
            if (service != null) {
                service!!.replacePlayingQueue(songs)
            }
        } catch (e: Exception){
            Logger.logException("", e)
        }

    }

    /**
     * Asks the service to open the list only when tryReuseQueue has not already handled it as the
     * current queue.
     */
    @JvmStatic fun openQueue(position: Int, songs: List<Song>, play: Boolean) {
        try {
            if (!tryReuseQueue(position, songs, play)) {
                if (service != null) {
                    service!!.openQueueAt(position, songs, play)
                }
            }
        } catch (e: Exception){
            Logger.logException("", e)
        }

    }

    @JvmStatic fun setShuffleMode(shuffleMode: Int) {
        try {
            if (service != null) {
                service!!.applyShuffleMode(shuffleMode)
            }
        } catch (e: Exception){
            Logger.logException("", e)
        }
    }

    // Reuses the current queue when the same list instance is passed in again
    fun tryReuseQueue(position: Int, songs: List<Song>, play: Boolean): Boolean {
        // Compares by identity, so an equal but separate list builds a new queue. When playing,
        // the song at position starts; otherwise only the index moves. Returns true when the list
        // was reused, and false otherwise or after a logged error.
        try {
            if (getQueue() === songs) {
                if (play) {
                    if (service != null) {
                        service!!.playSongAt(position)
                    }
                } else {
                    if (service != null) {
                        service!!.queueManager=position
                    }
                }
                return true
            }
        } catch (e: Exception){
            Logger.logException("", e)
        }

        return false
    }

    /**
     * Logs whether a service is bound, then asks it to quit.
     */
    @JvmStatic fun refreshService(){
        if (service==null){
            Log.d("SleepTimerReceiver", "Music Service Null")
        }else{
            Log.d("SleepTimerReceiver", "Music Service Not Null")
        }

        if (service != null) {
            service!!.quit()
        }
    }


    /**
     * Reads the DATA column of the first row the resolver returns. Returns null when there is no
     * cursor, no row, or an error, and closes the cursor in finally.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        try {
            val projection = arrayOf(MediaStore.Video.Media.DATA)
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(uri, projection, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                    return cursor.getString(columnIndex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }

        } catch (e: Exception){
            Logger.logException("", e)
        }
        return null
    }

    /**
     * Splits the document id on ":", drops trailing empty parts and returns the second part, or the
     * whole id when it has none. For example, "primary:Music/a.mp3" gives "Music/a.mp3".
     */
    fun getDocumentIdPart(uri: Uri): String {
        val document = DocumentsContract.getDocumentId(uri)
        // A limit of 0 means no limit on the number of parts.
        val split =  Regex(":").split(document, 0)
        return if (split.isNotEmpty()) {
            // For "primary:" the trailing empty part is dropped, leaving one part, so the whole id
            // "primary:" comes back.
            split.dropLastWhile { it.isEmpty() }.getOrElse(1) { document }
        } else {
            emptyList<String>().toTypedArray()[1]
        }
    }

    /**
     * Points KoinComponent lookups, including lazyHolder, at the globally started Koin instance.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
