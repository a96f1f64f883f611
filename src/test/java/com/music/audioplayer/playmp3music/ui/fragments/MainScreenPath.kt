package com.music.audioplayer.playmp3music.ui.fragments

import android.app.Activity
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.preferences.AppPreferences
import app.songs.MediaStoreSongRepositoryTest.FakeMediaStore
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity
import com.music.audioplayer.playmp3music.ui.fragments.choice.ChoiceFragment
import com.music.audioplayer.playmp3music.ui.fragments.start_premium.FragmentStartPremium
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The test input and the start as a user meets it: a MediaStore with three songs whose WAV files exist,
 * MusicService bound as Android would, and the later-launch path from EntranceActivity to MainActivity.
 */
object MainScreenPath {

    fun songsAndService() {
        val app = RuntimeEnvironment.getApplication()
        val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        listOf("Morning", "Noon", "Night").forEachIndexed { i, title ->
            val wav = File(app.filesDir, "$title.wav")
            wav.writeBytes(ByteArray(44 + 8000))
            store.insert(android.net.Uri.EMPTY, ContentValues().apply {
                put("_id", i + 1L); put("title", title); put("track", i + 1); put("duration", 180_000)
                put("_data", wav.absolutePath); put("date_modified", 100 + i); put("album_id", 7); put("album", "Day")
                put("artist_id", 9); put("artist", "Band"); put("is_music", 1)
            })
        }
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(180_000, 0) }
        val binder = Robolectric.buildService(MusicService::class.java).create().get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), binder)
    }

    /** Later launch: entrance, choice (Music), paywall closed, then MainActivity on its home screen. */
    fun home(): MainActivity {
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

    private fun <T : Fragment> waitFor(activity: EntranceActivity, type: Class<T>): T {
        repeat(120) {
            val shown = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)
            if (type.isInstance(shown) && shown!!.isResumed) return type.cast(shown)!!
            Thread.sleep(20)
            idle(500)
        }
        throw AssertionError(type.simpleName + " never shown")
    }

    /** The fragment the main screen's navigation host shows now. */
    fun shown(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /** A tap, after the app's shared click debounce has passed. */
    fun tap(view: View) {
        idle(1000)
        view.performClick()
        idle(500)
    }

    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun save(activity: Activity, name: String) = save(activity.window.decorView, name)

    fun save(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
