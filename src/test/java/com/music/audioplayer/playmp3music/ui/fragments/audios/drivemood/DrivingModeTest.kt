/*
 * Exercises DrivingModeFragment against a live queue under Robolectric. setUp fills the library
 * through MainScreenPath and binds MusicService. The test reaches home, starts the queue and
 * navigates straight to the driving-mode destination. It then drives the binding: the buttons, a
 * touch fling on the album art, and speech results fed back through the activity's result path.
 * After each step it reads AppCallbacks and MusicService to check the player, and the title view
 * to check that the screen follows. The activity controller is kept so that tearDown can take the
 * activity down.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.drivemood

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.MotionEvent
import app.playback.AppCallbacks
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.MainScreenPath
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.idle
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.save
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.tap
import com.music.audioplayer.playmp3music.ui.fragments.audios.player.PlaybackTest
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Driving mode on a queue of three songs: the song shown, the big controls, a swipe on the cover and voice commands. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlaybackTest.DeviceMediaPlayer::class])
class DrivingModeTest {

    /**
     * Set during the test. It stays null if the test failed before reaching home, hence the safe
     * calls in tearDown.
     */
    private var controller: ActivityController<MainActivity>? = null

    /** The screen goes away, as it would, so its receivers do not hear the next test's player (Robolectric keeps LocalBroadcastManager). */
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Before
    fun setUp() {
        // The library is written before the service is bound.
        MainScreenPath.threeSongs()
        MainScreenSteps.bindService()
    }

    @Test
    fun controlsSwipeAndVoiceActOnThePlayer() {
        val main = MainScreenSteps.laterLaunchHome().also { controller = it }.get()
        MainScreenPath.playAll()
        idle(1000)
        assertEquals(3, AppCallbacks.getQueue().size)
        // Nothing in this version's screens opens driving mode: the test goes to its destination.
        main.navController.navigate(R.id.drivingModeFragment)
        idle(1000)
        val fragment = MainScreenSteps.shown(main) as DrivingModeFragment
        val b = fragment.binding!!
        // The title now playing, kept to compare the screen against after next, previous and the
        // voice commands.
        val first = AppCallbacks.currentSong().title()
        assertEquals(first, b.titleText.text.toString())
        save(main.window.decorView, "driving-mode")

        tap(b.nextButton)
        val second = AppCallbacks.currentSong().title()
        assertTrue(second != first)
        assertEquals(second, b.titleText.text.toString())
        tap(b.previousButton)
        assertEquals(first, b.titleText.text.toString())
        tap(b.playPauseButton)
        assertFalse(AppCallbacks.isPlaying())
        tap(b.playPauseButton)
        assertTrue(AppCallbacks.isPlaying())
        tap(b.shuffleButton)
        assertEquals(1, AppCallbacks.musicService!!.shuffleMode)
        // With shuffle on, the first repeat tap is checked to bring shuffleMode back to 0; only
        // the second tap brings repeatMode to 1.
        tap(b.repeatButton)
        assertEquals(0, AppCallbacks.musicService!!.shuffleMode)
        tap(b.repeatButton)
        assertEquals(1, AppCallbacks.musicService!!.repeatMode)

        // A fling on the cover: the playing song pauses.
        val t = SystemClock.uptimeMillis()
        // Down at x 300, a move to 200 and up at 20, all within 20 ms: a fast leftward stroke of
        // 280 px along one row.
        b.albumArt.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300f, 100f, 0))
        b.albumArt.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200f, 100f, 0))
        b.albumArt.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 20f, 100f, 0))
        idle(500)
        assertFalse(AppCallbacks.isPlaying())

        // Voice: the drive image asks the recogniser; its words act on the player, other words do nothing.
        fun say(words: String) {
            tap(b.driveImage)
            // The recogniser Intent is caught by the activity shadow, and no activity is actually
            // started.
            val asked = shadowOf(main).nextStartedActivityForResult
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
            // The result comes back as RESULT_OK with a one-item EXTRA_RESULTS list holding the
            // words.
            shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
            idle(500)
        }
        say("resume")
        assertTrue(AppCallbacks.isPlaying())
        // Unknown words leave both playback and the title as they were.
        say("hello there")
        assertTrue(AppCallbacks.isPlaying())
        assertEquals(first, b.titleText.text.toString())
        say("next")
        assertEquals(second, b.titleText.text.toString())
        say("previous")
        assertEquals(first, b.titleText.text.toString())
        say("stop")
        assertFalse(AppCallbacks.isPlaying())
        save(main.window.decorView, "driving-mode-voice")
    }
}
