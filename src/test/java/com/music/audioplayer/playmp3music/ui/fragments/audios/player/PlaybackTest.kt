package com.music.audioplayer.playmp3music.ui.fragments.audios.player

import android.app.Activity
import android.content.ComponentName
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.playback.AppCallbacks
import app.preferences.AppPreferences
import app.songs.MediaStoreSongRepositoryTest.FakeMediaStore
import app.ui.events.DebouncedClickListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity
import com.music.audioplayer.playmp3music.ui.fragments.audios.songs.SongsFragment
import com.music.audioplayer.playmp3music.ui.fragments.choice.ChoiceFragment
import com.music.audioplayer.playmp3music.ui.fragments.start_premium.FragmentStartPremium
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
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
        private var params = PlaybackParams().setSpeed(1f).setPitch(1f)

        @Implementation
        fun getPlaybackParams(): PlaybackParams = params

        @Implementation
        fun setPlaybackParams(params: PlaybackParams) {
            this.params = params
        }
    }

    private lateinit var service: MusicService
    private val titles = listOf("Aurora", "Breeze", "Cascade")

    /** A MediaStore with three songs whose WAV files exist; the audio device (the MediaPlayer shadow) learns each file's length. */
    @Before
    fun setUp() {
        DebouncedClickListener.lastClickTime = 0L
        val app = RuntimeEnvironment.getApplication()
        val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val dir = File(app.filesDir, "music").apply { mkdirs() }
        titles.forEachIndexed { i, title ->
            val file = File(dir, "$title.wav")
            writeWav(file, seconds = 30 + 10 * i)
            val v = ContentValues()
            v.put("_id", i + 1L); v.put("title", title); v.put("track", i + 1); v.put("duration", wavMillis(file))
            v.put("_data", file.path); v.put("date_modified", 300L - i); v.put("album_id", 7); v.put("album", "Weather")
            v.put("artist_id", 9); v.put("artist", "The Winds"); v.put("is_music", 1)
            store.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, v)
            val uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, i + 1L)
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(wavMillis(file), 0))
        }
        service = Robolectric.buildService(MusicService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.onBind(Intent()))
    }

    @Test
    fun aTappedSongPlaysWithItsListAndTheMiniPlayerOpensTheNowPlayingScreen() {
        val main = home()
        val songs = songsTab(main)
        val list = songs.requireView().findViewById<RecyclerView>(R.id.abs_list_recycler)!!
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(1000)
        assertEquals("Breeze", AppCallbacks.getCurrentSong().title)
        assertEquals(listOf("Aurora", "Breeze", "Cascade"), AppCallbacks.getQueue().map { it.title })
        assertTrue(service.isPlaying())

        val mini = main.findViewById<View>(R.id.mini_player)!!
        assertEquals("Breeze", mini.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("The Winds", mini.findViewById<TextView>(R.id.artist)!!.text.toString())
        save(main, "1-mini-player")

        mini.performClick()
        idle(1000)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.getPanelBehavior().state)
        val player = main.findViewById<View>(R.id.player_fragment_container)!!
        assertEquals("Breeze", player.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("0:40", player.findViewById<TextView>(R.id.totalTime)!!.text.toString())
        save(main, "2-now-playing")
    }

    /** The later launch: entrance, choice (Music), paywall closed, MainActivity on its home screen. */
    private fun home(): MainActivity {
        AppPreferences.markFirstTimeMusicDone()
        val entrance = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
        waitFor(entrance, ChoiceFragment::class.java).binding.btnMusic.performClick()
        val paywall = waitFor(entrance, FragmentStartPremium::class.java)
        idle(3000)
        paywall.binding.mIconStart.performClick()
        var next = shadowOf(entrance).nextStartedActivity
        repeat(60) { if (next == null) { Thread.sleep(20); idle(500); next = shadowOf(entrance).nextStartedActivity } }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle(1000)
        return main
    }

    /** The Library item of the bottom navigation, then the Songs tab with its rows laid out. */
    private fun songsTab(main: MainActivity): SongsFragment {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.main_menu_library
        repeat(100) {
            Thread.sleep(20)
            idle(300)
            val songs = fragments(main).filterIsInstance<SongsFragment>().firstOrNull { it.isResumed }
            val list = songs?.view?.findViewById<RecyclerView>(R.id.abs_list_recycler)
            if (list != null && (list.adapter?.itemCount ?: 0) == titles.size && list.childCount > 0) {
                save(main, "0-songs")
                return songs
            }
        }
        throw AssertionError("the Songs tab never listed the songs")
    }

    private fun fragments(main: MainActivity): List<androidx.fragment.app.Fragment> {
        val all = ArrayList<androidx.fragment.app.Fragment>()
        fun walk(fm: androidx.fragment.app.FragmentManager) = fm.fragments.forEach { all.add(it); walkChildren(it, all) }
        walk(main.supportFragmentManager)
        return all
    }

    private fun walkChildren(f: androidx.fragment.app.Fragment, all: MutableList<androidx.fragment.app.Fragment>) {
        if (!f.isAdded) return
        f.childFragmentManager.fragments.forEach { all.add(it); walkChildren(it, all) }
    }

    private fun <T : androidx.fragment.app.Fragment> waitFor(activity: EntranceActivity, type: Class<T>): T {
        repeat(120) {
            val shown = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)
            if (type.isInstance(shown) && shown!!.isResumed) return type.cast(shown)!!
            Thread.sleep(20)
            idle(500)
        }
        throw AssertionError(type.simpleName + " never shown")
    }

    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/playback-screens").apply { mkdirs() }
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

        /** A silent 8 kHz 8-bit mono WAV file of the given length. */
        fun writeWav(file: File, seconds: Int) {
            val rate = 8000
            val size = rate * seconds
            RandomAccessFile(file, "rw").use { f ->
                f.setLength(0)
                f.writeBytes("RIFF"); f.writeInt(Integer.reverseBytes(36 + size)); f.writeBytes("WAVEfmt ")
                f.writeInt(Integer.reverseBytes(16)); f.writeShort(java.lang.Short.reverseBytes(1).toInt())
                f.writeShort(java.lang.Short.reverseBytes(1).toInt()); f.writeInt(Integer.reverseBytes(rate))
                f.writeInt(Integer.reverseBytes(rate)); f.writeShort(java.lang.Short.reverseBytes(1).toInt())
                f.writeShort(java.lang.Short.reverseBytes(8).toInt()); f.writeBytes("data"); f.writeInt(Integer.reverseBytes(size))
                f.write(ByteArray(size) { 0x80.toByte() })
            }
        }

        /** The file's length read from its WAV header, as a device's decoder reports it. */
        fun wavMillis(file: File): Int {
            RandomAccessFile(file, "r").use { f ->
                f.seek(28); val byteRate = Integer.reverseBytes(f.readInt())
                f.seek(40); val size = Integer.reverseBytes(f.readInt())
                return (size * 1000L / byteRate).toInt()
            }
        }
    }
}
