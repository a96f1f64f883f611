/*
 * Drives the playback path end to end under Robolectric: a FakeMediaStore library of three WAV
 * songs, the real MusicService bound to the application, and MainActivity reached through
 * MainScreenSteps. DeviceMediaPlayer replaces MediaPlayer for every test in the class. It keeps
 * the playback parameters set on it and records every volume, which the speed, cross-fade and
 * audio-focus tests read back through Shadow.extract. Helpers used in order open the Songs tab,
 * tap a row and open the now-playing panel. Waiting uses idle, which advances the main looper's
 * clock, or waitUntil, which also sleeps so background threads can finish. Screens are drawn into
 * PNG files named by step.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.player

import android.app.Activity
import android.content.ComponentName
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.playback.AppCallbacks
import app.preferences.AppPreferences
import app.songs.MediaStoreSongRepositoryTest.FakeMediaStore
import app.ui.events.DebouncedClickListener
import app.ui.listeners.SpeedDialogHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import com.music.audioplayer.playmp3music.helpers.audios.services.PlaybackEngine
import com.music.audioplayer.playmp3music.helpers.audios.services.PlayerController
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.audios.queue.PlayingQueueFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.songs.SongsFragment
import datasource.PlaylistStore
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/**
 * Playback as a person uses it: the later launch to the home screen, the Songs tab of the library, a tapped song
 * played by MusicService, the mini player and the now-playing screen. Screens are saved under target/playback-screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlaybackTest.DeviceMediaPlayer::class])
class PlaybackTest {

    /** The audio device: Robolectric's MediaPlayer shadow, which also keeps the playback parameters as a device does. */
    @Implements(MediaPlayer::class)
    class DeviceMediaPlayer : ShadowMediaPlayer() {
        /**
         * Starts at speed 1 and pitch 1, so a player never given parameters reports normal speed.
         */
        private var params = PlaybackParams().setSpeed(1f).setPitch(1f)

        @Implementation
        fun getPlaybackParams(): PlaybackParams = params

        @Implementation
        fun setPlaybackParams(params: PlaybackParams) {
            // The object is stored as given, so getPlaybackParams returns that same object.
            this.params = params
        }

        /** Each volume the player was given, in order. */
        val volumes = ArrayList<Float>()

        @Implementation
        override fun setVolume(left: Float, right: Float) {
            super.setVolume(left, right)
            // Only the left channel's value is recorded, after the shadow has taken both.
            volumes.add(left)
        }
    }

    private lateinit var service: MusicService
    private lateinit var store: FakeMediaStore
    /**
     * Listed in the order the Songs tab and the queue show them; ids 1 to 3 follow this order.
     */
    private val titles = listOf("Aurora", "Breeze", "Cascade")

    /** A MediaStore with three songs whose WAV files exist; the audio device (the MediaPlayer shadow) learns each file's length. */
    @Before
    fun setUp() {
        // Reset so that each test starts with no earlier click recorded in this static field.
        DebouncedClickListener.lastClickTime = 0L
        val app = RuntimeEnvironment.getApplication()
        // FakeMediaStore answers the media authority for this test.
        store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val dir = File(app.filesDir, "music").apply { mkdirs() }
        titles.forEachIndexed { i, title ->
            val file = File(dir, "$title.wav")
            // Aurora lasts 30 s, Breeze 40 s and Cascade 50 s.
            writeWav(file, seconds = 30 + 10 * i)
            val v = ContentValues()
            // The duration comes from the written header: Breeze's 320000 data bytes at 8000
            // bytes/s give 40000 ms, shown later as 0:40.
            v.put("_id", i + 1L); v.put("title", title); v.put("track", i + 1); v.put("duration", wavMillis(file))
            v.put("_data", file.path); v.put("date_modified", 300L - i); v.put("album_id", 7); v.put("album", "Weather")
            v.put("artist_id", 9); v.put("artist", "The Winds"); v.put("is_music", 1)
            store.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, v)
            val uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, i + 1L)
            // The player is given each song's content URI, so the length is registered under that
            // URI; for example, id 2 gets 40000 ms.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(wavMillis(file), 0))
        }
        // One service instance per test. The bind below hands its binder to any bindService call
        // for MusicService, so the activity and the test share the same instance.
        service = Robolectric.buildService(MusicService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.onBind(Intent()))
    }

    @Test
    fun aTappedSongPlaysWithItsListAndTheMiniPlayerOpensTheNowPlayingScreen() {
        val main = home()
        val songs = songsTab(main)
        val list = songs.requireView().findViewById<RecyclerView>(R.id.abs_list_recycler)!!
        // Row 1 is Breeze. A tapped row plays with the whole list as its queue.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(1000)
        assertEquals("Breeze", AppCallbacks.getCurrentSong().title)
        assertEquals(listOf("Aurora", "Breeze", "Cascade"), AppCallbacks.getQueue().map { it.title })
        assertTrue(service.isPlaying())

        val mini = main.findViewById<View>(R.id.mini_player)!!
        assertEquals("Breeze", mini.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("The Winds", mini.findViewById<TextView>(R.id.artist)!!.text.toString())
        save(main, "1-mini-player")

        // A left fling moves on a song, a right one goes back; neither opens the panel.
        fling(mini, -300f)
        assertEquals("Cascade", AppCallbacks.getCurrentSong().title)
        fling(mini, 300f)
        assertEquals("Breeze", mini.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, main.getPanelBehavior().state)

        mini.performClick()
        idle(1000)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.getPanelBehavior().state)
        // Once the panel is expanded, the mini player is hidden.
        assertEquals(View.GONE, mini.visibility)
        val player = main.findViewById<View>(R.id.player_fragment_container)!!
        assertEquals("Breeze", player.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("0:40", player.findViewById<TextView>(R.id.totalTime)!!.text.toString())
        // No album art in this library: the cover shows its placeholder.
        waitUntil { player.findViewById<ImageView>(R.id.palette_image)?.drawable != null }
        save(main, "2-now-playing")
    }

    @Test
    fun theControlsChangeThePlayerAndTheScreensFollow() {
        val main = home()
        val player = playAndOpen(main, 0)
        // Local helpers: shown reads a text view of the panel, and tap clicks and then gives 1 s
        // of looper time.
        fun shown(id: Int) = player.findViewById<TextView>(id)!!.text.toString()
        fun tap(id: Int) { player.findViewById<View>(id)!!.performClick(); idle(1000) }

        tap(R.id.nextButton)
        assertEquals("Breeze", AppCallbacks.getCurrentSong().title)
        assertEquals("Breeze", shown(R.id.title))
        // The mini player's title follows as well, even though it is hidden under the expanded
        // panel.
        assertEquals("Breeze", main.findViewById<View>(R.id.mini_player)!!.findViewById<TextView>(R.id.title)!!.text.toString())
        tap(R.id.previousButton)
        assertEquals("Aurora", shown(R.id.title))
        // Next and previous keep the panel open.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.getPanelBehavior().state)

        tap(R.id.playPauseFab)
        assertTrue(!service.isPlaying())
        // The mini player button's description follows the state: it reads Play while paused.
        assertEquals("Play", main.findViewById<View>(R.id.mini_player_play_pause)!!.contentDescription)
        tap(R.id.playPauseFab)
        assertTrue(service.isPlaying())

        tap(R.id.shuffleButton)
        assertEquals(MusicService.SHUFFLE_MODE_SHUFFLE, service.shuffleMode)
        // Turning shuffle on keeps the current song and the same three songs; only their order may
        // change.
        assertEquals("Aurora", AppCallbacks.getCurrentSong().title)
        assertEquals(titles.toSet(), AppCallbacks.getQueue().map { it.title }.toSet())
        // With shuffle on, the button is fully opaque.
        assertEquals(1f, player.findViewById<View>(R.id.shuffleButton)!!.alpha)
        tap(R.id.repeatButton)
        // Repeat cycles through its modes: the first tap gives ALL and the second gives THIS.
        assertEquals(MusicService.REPEAT_MODE_ALL, service.repeatMode)
        tap(R.id.repeatButton)
        assertEquals(MusicService.REPEAT_MODE_THIS, service.repeatMode)
        assertEquals("Repeat one", player.findViewById<View>(R.id.repeatButton)!!.contentDescription)

        // The seek bar dragged to 0:20 and let go.
        val seek = player.findViewById<SeekBar>(R.id.progressSeek)!!
        // Setting progress from code does not run the listener's touch callbacks, so
        // onStopTrackingTouch is called by hand, as letting go would.
        seek.progress = 20_000
        shadowOf(seek).onSeekBarChangeListener.onStopTrackingTouch(seek)
        idle(1000)
        // The seek goes to 20 s, and the 1 s idle lets playback run on, hence the range of 20 to
        // 22 s.
        assertTrue(service.getPosition() in 20_000..22_000)
        assertTrue(shown(R.id.currentTime) in setOf("0:20", "0:21"))
        save(main, "3-controls")
    }

    @Test
    fun theQueueListsThePlayingSongsPlaysATappedRowAndClears() {
        val main = home()
        val player = playAndOpen(main, 1)
        player.findViewById<View>(R.id.queueButton)!!.performClick()
        idle(1000)
        // The queue button navigates to queueFragment and collapses the panel to show it.
        assertEquals(R.id.queueFragment, main.navController.currentDestination!!.id)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, main.getPanelBehavior().state)
        val queue = fragments(main).filterIsInstance<PlayingQueueFragment>().first().requireView()
        val list = queue.findViewById<RecyclerView>(R.id.queue_list)!!
        // row(i) needs the row to be laid out; otherwise findViewHolderForAdapterPosition gives
        // null and !! fails.
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.title)!!
        assertEquals(titles, (0 until list.adapter!!.itemCount).map { row(it).text.toString() })
        // The playing row, Breeze at index 1, is bold. typeface may be null, so the comparisons
        // treat null as not bold.
        assertTrue(row(1).typeface?.isBold == true && row(0).typeface?.isBold != true)
        save(main, "8-queue")

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle(1000)
        assertEquals("Cascade", AppCallbacks.getCurrentSong().title)
        assertTrue(service.isPlaying() && row(2).typeface?.isBold == true)

        queue.findViewById<View>(R.id.queue_clear)!!.performClick()
        idle(1000)
        // Clearing empties the list and hides the panel entirely.
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, main.getPanelBehavior().state)
    }

    @Test
    fun theChosenSpeedReachesThePlayerAndTheLabel() {
        val main = home()
        val player = playAndOpen(main, 0)
        player.findViewById<View>(R.id.speedLabel)!!.performClick()
        idle(500)
        // The newest dialog must be a SpeedDialogHolder; otherwise the cast fails the test.
        val dialog = ShadowDialog.getLatestDialog() as SpeedDialogHolder
        assertTrue(dialog.isShowing)
        dialog.binding.speed15.performClick()
        idle(500)
        dialog.dismiss()
        idle(500)
        assertEquals("1.5X", player.findViewById<TextView>(R.id.speedLabel)!!.text.toString())
        val engine = service.playbackManager.playback as PlayerController
        // playbackParams is answered by DeviceMediaPlayer, so this reads the exact object the app
        // set.
        assertEquals(1.5f, engine.currentPlayer.playbackParams.speed)
        save(main, "4-speed")
    }

    @Test
    fun withACrossFadeTheNextSongStartsOnTheSecondPlayerWhileTheFirstFades() {
        // A 3 s cross-fade is stored before any screen opens or playback starts.
        AppPreferences.sharedPreferences.edit().putInt("cross_fade_duration", 3).commit()
        val main = home()
        val player = playAndOpen(main, 0)
        val engine = service.playbackManager.playback as PlaybackEngine
        // Near the end of the 30 s song: the fade begins within its last 3 s.
        val seek = player.findViewById<SeekBar>(R.id.progressSeek)!!
        // Seeking to 26.5 s of Aurora's 30 s leaves 3.5 s. With a 3 s fade, the fade begins after
        // about 0.5 s, inside the 1.5 s idle.
        seek.progress = 26_500
        shadowOf(seek).onSeekBarChangeListener.onStopTrackingTouch(seek)
        idle(1500)
        // Breeze began on the second player before Aurora's end; Aurora's player went down in steps while Breeze's went up.
        assertEquals("Breeze", AppCallbacks.getCurrentSong().title)
        assertEquals("Breeze", player.findViewById<TextView>(R.id.title)!!.text.toString())
        assertTrue(!engine.player1.isPlaying && engine.player2.isPlaying)
        // Volumes strictly between 0 and 1 are the fade's steps; the end values 0 and 1 are left
        // out.
        val fadedOut = Shadow.extract<DeviceMediaPlayer>(engine.player1).volumes.filter { it > 0f && it < 1f }
        val fadedIn = Shadow.extract<DeviceMediaPlayer>(engine.player2).volumes.filter { it > 0f && it < 1f }
        // Each player needs more than five steps, falling on player1 and rising on player2.
        assertTrue(fadedOut.size > 5 && fadedOut == fadedOut.sortedDescending())
        assertTrue(fadedIn.size > 5 && fadedIn == fadedIn.sorted())
        // The fade must be over by the time these checks run.
        assertTrue(!engine.isCrossFading)
        save(main, "5-crossfade")
    }

    @Test
    fun theHeartTogglesFavoritesAndAddToPlaylistFillsThePlayersPlaylist() {
        val main = home()
        val player = playAndOpen(main, 1)
        // The home tab under the open player.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.action_home
        idle(1000)
        val heart = player.findViewById<ImageView>(R.id.favoriteButton)!!
        val store = GlobalContext.get().get<PlaylistStore>()
        // Returns the ids in the Favorites playlist, or null if that playlist does not exist yet;
        // runBlocking waits for the store's suspend calls.
        fun favorites() = runBlocking { store.playlistByName("Favorites")?.let { list -> store.songs(list.id).map { it.id } } }
        heart.performClick()
        waitUntil { heart.contentDescription == "Remove from favourites" }
        // Breeze has id 2.
        assertEquals(listOf(2L), favorites())
        save(main, "6-favourite")
        heart.performClick()
        waitUntil { heart.contentDescription == "Add to favourites" }
        // Removing the song leaves Favorites in place but empty, hence an empty list rather than
        // null.
        assertEquals(emptyList<Long>(), favorites())

        // "Add to playlist" puts the song now playing in the player's playlist (PlayerFragment names it).
        idle(1000)
        player.findViewById<View>(R.id.player_add_to_playlist)!!.performClick()
        // The playlist name comes from the app's own string resource rather than a literal.
        val name = main.getString(R.string.string_7f140269)
        // Waits until that playlist holds exactly Breeze.
        waitUntil { runBlocking { store.playlistByName(name)?.let { list -> store.songs(list.id).map { it.id } } } == listOf(2L) }
    }

    @Test
    fun theServiceAnswersTheHeadsetNoiseAudioFocusAndLibraryChanges() {
        // The headset setting on, as the service reads it when it starts.
        AppPreferences.sharedPreferences.edit().putBoolean("toggle_headset", true).commit()
        val app = RuntimeEnvironment.getApplication()
        // A new service, created after the preference is set, replaces the one from setUp and is
        // bound in its place.
        service = Robolectric.buildService(MusicService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.onBind(Intent()))
        val main = home()
        playAndOpen(main, 0)
        val playButton = main.findViewById<View>(R.id.mini_player_play_pause)!!
        // Each broadcast goes through the application, followed by 500 ms of looper time for the
        // receivers to run.
        fun send(intent: Intent) { app.sendBroadcast(intent); idle(500) }

        // With toggle_headset on, state 0 (unplugged) pauses playback and state 1 resumes it.
        send(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0))
        assertTrue(!service.isPlaying())
        assertEquals("Play", playButton.contentDescription)
        send(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        assertTrue(service.isPlaying())
        assertEquals("Pause", playButton.contentDescription)

        send(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        // The receiver starts the service with its pause command; the host delivers it, as Android would.
        val started = generateSequence { shadowOf(app).nextStartedService }.last()
        assertEquals(MusicService.ACTION_PAUSE, started.action)
        // The command is delivered to the test's service by hand, with startId 1.
        service.onStartCommand(started, 0, 1)
        idle(300)
        assertTrue(!service.isPlaying())
        playButton.performClick()
        idle(500)
        assertTrue(service.isPlaying())

        // The listener of the last focus request, called directly in the system's place.
        val focus = shadowOf(app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener
        val engine = service.playbackManager.playback as PlayerController
        // A live list: each setVolume call on the current player appends to it.
        val volumes = Shadow.extract<DeviceMediaPlayer>(engine.currentPlayer).volumes
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK); idle(300)
        // Ducking lowers the volume to 0.2 and keeps playing, and the following gain restores it
        // to 1.
        assertEquals(0.2f, volumes.last())
        assertTrue(service.isPlaying())
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN); idle(300)
        assertEquals(1f, volumes.last())
        // A transient loss pauses playback, and the next gain resumes it.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT); idle(300)
        assertTrue(!service.isPlaying())
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN); idle(300)
        assertTrue(service.isPlaying())

        // A song added to the library shows on the Songs tab once the service reports the change.
        val v = ContentValues()
        v.put("_id", 4L); v.put("title", "Drizzle"); v.put("track", 4); v.put("duration", 50_000)
        // The file is never written; only the row points at it.
        v.put("_data", File(app.filesDir, "music/Drizzle.wav").path); v.put("date_modified", 400L); v.put("album_id", 7)
        v.put("album", "Weather"); v.put("artist_id", 9); v.put("artist", "The Winds"); v.put("is_music", 1)
        store.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, v)
        // The change is announced on the audio URI, and the panel is then collapsed so the Songs
        // tab is in view.
        app.contentResolver.notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null)
        main.collapsePanel()
        idle(1500)
        val list = fragments(main).filterIsInstance<SongsFragment>().first().requireView().findViewById<RecyclerView>(R.id.abs_list_recycler)!!
        // The list has four rows once the new song appears.
        waitUntil { list.adapter!!.itemCount == 4 }
        save(main, "7-library-changed")

        // The harmless mistake: the new song's file is missing (the device cannot open it); tapping it does not play it.
        ShadowMediaPlayer.addException(
            DataSource.toDataSource(app, ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 4L)),
            java.io.IOException("No such file")
        )
        // Row 0 is tapped. The player exception registered for id 4 makes opening that song fail,
        // and the toast is checked.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(1000)
        assertEquals("Unable to play this song", ShadowToast.getTextOfLatestToast())
    }

    /** Runs the main looper, letting background work finish, until [done]. */
    private fun waitUntil(done: () -> Boolean) {
        // Up to 100 rounds, each a 20 ms real sleep plus 100 ms of looper time: about 10 s of
        // looper time before failing.
        repeat(100) {
            if (done()) return
            Thread.sleep(20)
            idle(100)
        }
        throw AssertionError("never happened")
    }

    /** A horizontal fling of [dx] px across [view] in 40 ms. */
    private fun fling(view: View, dx: Float) {
        val t = SystemClock.uptimeMillis()
        // The fling starts at the horizontal centre. Events go to x, x + dx/2 and x + dx at 0, 20
        // and 40 ms, so dx = -300 on a 400 px wide view runs 200, 50, -100.
        val x = view.width / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, x + dx * i / 2, view.height / 2f, 0))
        }
        idle(1000)
    }

    /** Taps the song at [row] on the Songs tab, then the mini player; returns the now-playing panel. */
    private fun playAndOpen(main: MainActivity, row: Int): View {
        songsTab(main).requireView().findViewById<RecyclerView>(R.id.abs_list_recycler)!!
            .findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idle(1000)
        // Clicking the mini player expands the panel.
        main.findViewById<View>(R.id.mini_player)!!.performClick()
        idle(1000)
        return main.findViewById<View>(R.id.player_fragment_container)!!
    }

    /** The later launch (MainScreenSteps): entrance, choice (Music), paywall closed, MainActivity on its home screen. */
    private fun home(): MainActivity = MainScreenSteps.laterLaunchHome().get()

    /** The Library item of the bottom navigation, then the Songs tab with its rows laid out. */
    private fun songsTab(main: MainActivity): SongsFragment {
        // Setting selectedItemId runs the same item listener that a tap does.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.main_menu_library
        repeat(100) {
            Thread.sleep(20)
            idle(300)
            // Only a resumed SongsFragment counts, because the fragment list may also hold
            // fragments that are not on show.
            val songs = fragments(main).filterIsInstance<SongsFragment>().firstOrNull { it.isResumed }
            val list = songs?.view?.findViewById<RecyclerView>(R.id.abs_list_recycler)
            // The tab is ready when the adapter has all three songs and rows are laid out, so row
            // lookups after this find view holders.
            if (list != null && (list.adapter?.itemCount ?: 0) == titles.size && list.childCount > 0) {
                // Saved on every call, so 0-songs.png is overwritten each time.
                save(main, "0-songs")
                return songs
            }
        }
        throw AssertionError("the Songs tab never listed the songs")
    }

    private fun fragments(main: MainActivity): List<androidx.fragment.app.Fragment> {
        val all = ArrayList<androidx.fragment.app.Fragment>()
        // Depth first: each fragment is added, then its children.
        fun walk(fm: androidx.fragment.app.FragmentManager) = fm.fragments.forEach { all.add(it); walkChildren(it, all) }
        walk(main.supportFragmentManager)
        return all
    }

    private fun walkChildren(f: androidx.fragment.app.Fragment, all: MutableList<androidx.fragment.app.Fragment>) {
        // childFragmentManager throws on a fragment that is not attached, so a fragment that is
        // not added is listed itself but its children are not.
        if (!f.isAdded) return
        f.childFragmentManager.fragments.forEach { all.add(it); walkChildren(it, all) }
    }

    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/playback-screens").apply { mkdirs() }
        // Files are named by step only, so a name used twice keeps only the last picture.
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /**
         * Advances the main looper's clock by ms and runs what is due; no real time passes.
         */
        fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

        /** A silent 8 kHz 8-bit mono WAV file of the given length. */
        fun writeWav(file: File, seconds: Int) {
            val rate = 8000
            // 8 kHz, mono and 8-bit give one byte per sample, so size is the data length in bytes:
            // 240000 for 30 s.
            val size = rate * seconds
            RandomAccessFile(file, "rw").use { f ->
                f.setLength(0)
                // RandomAccessFile writes big-endian, and reverseBytes produces WAV's
                // little-endian order. The RIFF size is 36 + data: 240036 for 30 s.
                f.writeBytes("RIFF"); f.writeInt(Integer.reverseBytes(36 + size)); f.writeBytes("WAVEfmt ")
                // A fmt chunk of 16 bytes, format 1 (PCM), 1 channel.
                f.writeInt(Integer.reverseBytes(16)); f.writeShort(java.lang.Short.reverseBytes(1).toInt())
                f.writeShort(java.lang.Short.reverseBytes(1).toInt()); f.writeInt(Integer.reverseBytes(rate))
                // Byte rate 8000 (the rate × 1 channel × 1 byte), block align 1, then 8 bits per
                // sample.
                f.writeInt(Integer.reverseBytes(rate)); f.writeShort(java.lang.Short.reverseBytes(1).toInt())
                f.writeShort(java.lang.Short.reverseBytes(8).toInt()); f.writeBytes("data"); f.writeInt(Integer.reverseBytes(size))
                // 0x80 is the centre value of unsigned 8-bit PCM, so the data is silence.
                f.write(ByteArray(size) { 0x80.toByte() })
            }
        }

        /** The file's length read from its WAV header, as a device's decoder reports it. */
        fun wavMillis(file: File): Int {
            RandomAccessFile(file, "r").use { f ->
                f.seek(28); val byteRate = Integer.reverseBytes(f.readInt())
                f.seek(40); val size = Integer.reverseBytes(f.readInt())
                // The product size × 1000 is taken as a Long, so sizes above 2147483 bytes do not
                // overflow Int. Example: 320000 bytes at 8000 bytes/s give 40000 ms.
                return (size * 1000L / byteRate).toInt()
            }
        }
    }
}
