package com.music.audioplayer.playmp3music.ui.fragments.audios.playlist

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.preferences.AppPreferences
import app.songs.MediaStoreSongRepositoryTest.FakeMediaStore
import app.ui.events.DebouncedClickListener
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity
import com.music.audioplayer.playmp3music.ui.fragments.choice.ChoiceFragment
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntranceFragment
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment
import com.music.audioplayer.playmp3music.ui.fragments.start_premium.FragmentStartPremium
import datasource.PlaylistStore
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Playlists of playlist.db as a person uses them: from the later-launch start to the home screen,
 * then the taps. Input: five MediaStore songs whose files exist and two playlists.
 * Each screen is saved as target/playlist-screens/<test>-<n>-<name>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaylistJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store get() = KoinJavaComponent.get<PlaylistStore>(PlaylistStore::class.java)
    private val titles = listOf("Amber", "Birch", "Cedar", "Dune", "Ember")
    private var shots = 0
    private var name = ""

    @Before
    fun setUp() {
        DebouncedClickListener.lastClickTime = 0L
        val binder = Robolectric.buildService(MusicService::class.java).create().get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), binder)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        val media = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val dir = File(app.filesDir, "music").apply { mkdirs() }
        titles.forEachIndexed { i, title ->
            val file = File(dir, "$title.mp3").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
            media.insert(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("_id", i + 1L); put("title", title); put("track", i + 1); put("duration", 180_000 + i)
                put("_data", file.path); put("date_modified", 100L + i); put("album_id", 7); put("album", "Woods")
                put("artist_id", 9); put("artist", "Grove"); put("is_music", 1)
            })
        }
        AppPreferences.markFirstTimeMusicDone()
    }

    private fun entity(i: Int) = SongEntity(i + 1, i + 1L, 7, 9, 180_000L + i, 100L + i, 2048, 0, titles[i], null,
        File(app.filesDir, "music/${titles[i]}.mp3").path, "Woods", "Grove", null, null)

    /** Two playlists: Road (Amber, Birch) and Rain (Cedar). */
    private fun twoPlaylists() = runBlocking {
        store.addSongs(store.createPlaylist("Road"), listOf(entity(0), entity(1)))
        store.addSongs(store.createPlaylist("Rain"), listOf(entity(2)))
    }

    @Test
    fun homeRowListsPlaylistsAndOpensDetails() {
        name = "details"
        twoPlaylists()
        val main = startToHome()
        val home = current(main) as HomeFragment
        val row = home.binding.secondList
        save(main, "home")
        val texts = texts(row)
        assertTrue(texts.toString(), texts.contains("Road"))
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = waitFor(main, PlaylistDetailsFragment::class.java)
        save(main, "details")
        assertEquals(listOf("Amber", "Birch"), texts(details.requireView()).filter { it in titles })
    }

    // ---- the start and the screens ----

    private fun startToHome(): MainActivity {
        val entrance = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
        waitFor(entrance, EntranceFragment::class.java)
        waitFor(entrance, ChoiceFragment::class.java).binding.btnMusic.performClick()
        val paywall = waitFor(entrance, FragmentStartPremium::class.java)
        idle(3000)
        paywall.binding.mIconStart.performClick()
        var next = shadowOf(entrance).nextStartedActivity
        repeat(60) { if (next == null) { Thread.sleep(20); idle(500); next = shadowOf(entrance).nextStartedActivity } }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor(main, HomeFragment::class.java)
        return main
    }

    private fun current(activity: androidx.fragment.app.FragmentActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)
            ?: activity.supportFragmentManager.primaryNavigationFragment
        return host?.childFragmentManager?.primaryNavigationFragment ?: host
    }

    private fun <T : Fragment> waitFor(activity: androidx.fragment.app.FragmentActivity, type: Class<T>): T {
        repeat(150) {
            val shown = current(activity)
            if (type.isInstance(shown) && shown!!.isResumed) {
                idle(300)
                return type.cast(shown)!!
            }
            Thread.sleep(20)
            idle(500)
        }
        throw AssertionError(type.simpleName + " never shown, last: " + current(activity))
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(activity: Activity, screen: String) {
        idle(300)
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/playlist-screens").apply { mkdirs() }
        FileOutputStream(File(dir, "$name-${++shots}-$screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
