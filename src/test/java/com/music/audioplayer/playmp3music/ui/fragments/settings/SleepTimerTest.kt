/*
 * Checks that the sleep-timer dialog, opened from the settings sleep_timer_button or from the
 * player's player_sleep_timer, turns its choice into the unique work "SleepTimerWork". It also
 * checks that playback stops when that work runs or when the end-of-song choice is reached. setUp
 * prepares three songs and binds the service, and playback runs on the
 * PlaybackTest.DeviceMediaPlayer shadow. work() returns that work's states, so an empty list means
 * nothing was scheduled. Because the delayed work does not start from idling here, the test starts
 * it through WorkManagerImpl's processor on a separate thread and polls until it succeeds.
 */
package com.music.audioplayer.playmp3music.ui.fragments.settings

import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import app.playback.AppCallbacks
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.MainScreenPath
import com.music.audioplayer.playmp3music.ui.fragments.audios.player.PlayerPlaybackControlsFragment
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.idle
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.save
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.tap
import com.music.audioplayer.playmp3music.ui.fragments.audios.player.PlaybackTest
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The sleep timer from the settings screen: the dialog's choice becomes the unique work "SleepTimerWork"; end of song pauses. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlaybackTest.DeviceMediaPlayer::class])
class SleepTimerTest {

    @Before
    fun setUp() {
        MainScreenPath.threeSongs()
        MainScreenSteps.bindService()
    }

    /**
     * getWorkInfosForUniqueWork returns a future, and get() blocks until it completes. Any view's
     * context is enough to reach WorkManager.
     */
    private fun work(main: View): List<WorkInfo.State> =
        WorkManager.getInstance(main.context).getWorkInfosForUniqueWork("SleepTimerWork").get().map { it.state }

    @Test
    fun chosenTimePausesTheMusicAndOffCancelsIt() {
        val main = MainScreenSteps.laterLaunchHome().get()
        // The service shadow is taken up front so that isStoppedBySelf can be read after the work
        // has run.
        val service = shadowOf(AppCallbacks.service!!)
        MainScreenPath.playAll()
        idle(1000)
        assertTrue(AppCallbacks.isPlaying())
        val settings = MainScreenSteps.openSettings(main)
        val button = settings.requireView().findViewById<View>(R.id.sleep_timer_button)!!
        tap(button)
        val dialog = settings.dialogHelper
        assertTrue(dialog.isShowing)

        // A custom time typed and cleared again is refused: confirming schedules nothing.
        dialog.binding.customMinutes.setText("5")
        dialog.binding.customMinutes.setText("")
        tap(dialog.binding.confirmButton)
        assertTrue(work(button).isEmpty())

        // Ten minutes: the work waits and the dialog's countdown follows.
        tap(button)
        tap(dialog.binding.tenMinutes)
        tap(dialog.binding.confirmButton)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work(button))
        // One minute of idle after a ten-minute choice leaves 9:00 or a little less. The regex
        // accepts 8:5x or 9:00, with or without a leading zero.
        idle(60_000)
        tap(button)
        assertTrue(dialog.binding.timerText.text.toString(), dialog.binding.timerText.text.matches(Regex("0?8:5\\d|0?9:00")))
        save(dialog.window!!.decorView, "sleep-timer-countdown")

        // Off: the work is cancelled and the music keeps playing past the ten minutes.
        tap(dialog.binding.customOption)
        tap(dialog.binding.confirmButton)
        // Cancelled work stays listed under the unique name as CANCELLED instead of being removed.
        assertEquals(listOf(WorkInfo.State.CANCELLED), work(button))
        // Idling ten more minutes passes the original deadline, so a still-playing service shows
        // the cancelled work never ran.
        idle(600_000)
        assertFalse(service.isStoppedBySelf)

        // The songs again, and fifteen minutes: when the work runs, the worker pauses the music and the service quits.
        MainScreenPath.playAll()
        tap(button)
        tap(dialog.binding.fifteenMinutes)
        tap(dialog.binding.confirmButton)
        // Enqueuing again under the unique name replaces the cancelled entry, so the list holds a
        // single ENQUEUED state.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work(button))
        assertTrue(AppCallbacks.isPlaying())
        // The test driver's step (work-testing is not served for this WorkManager): the delay is met, the work starts.
        val id = WorkManager.getInstance(main).getWorkInfosForUniqueWork("SleepTimerWork").get().single().id
        // startWork runs on another thread, which is joined before going on. Generation 0 is the
        // work's first generation, since this id was just enqueued.
        Thread { WorkManagerImpl.getInstance(main).processor.startWork(StartStopToken(WorkGenerationalId(id.toString(), 0))) }
            .apply { start(); join() }
        // Up to 100 rounds of a 20 ms sleep plus an idle, about 2 s of real time, stop early once
        // SUCCEEDED is seen. The next line fails if it never is.
        repeat(100) { if (work(button) != listOf(WorkInfo.State.SUCCEEDED)) { Thread.sleep(20); idle(100) } }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), work(button))
        idle(500)
        assertFalse(AppCallbacks.isPlaying())
        // isStoppedBySelf shows the service stopped itself after the worker paused playback.
        assertTrue(service.isStoppedBySelf)
        save(main.window.decorView, "sleep-timer-paused")
    }

    @Test
    fun endOfSongPausesWhenTheSongEnds() {
        val main = MainScreenSteps.laterLaunchHome().get()
        MainScreenPath.playAll()
        idle(1000)
        val settings = MainScreenSteps.openSettings(main)
        tap(settings.requireView().findViewById<View>(R.id.sleep_timer_button)!!)
        val dialog = settings.dialogHelper
        // The first card reports 5, "end of song".
        tap(dialog.binding.oneMinute)
        tap(dialog.binding.confirmButton)
        // Still playing after 60 s shows this choice is not a one-minute delay. The further 120 s
        // of idle must reach the song's end, where playback pauses.
        idle(60_000)
        assertTrue(AppCallbacks.isPlaying())
        idle(120_000)
        assertFalse(AppCallbacks.isPlaying())
    }

    @Test
    fun theTimerFromThePlayerIsScheduledToo() {
        val main = MainScreenSteps.laterLaunchHome().get()
        MainScreenPath.playAll()
        idle(1000)
        tap(main.findViewById<View>(R.id.mini_player)!!)
        val player = main.findViewById<View>(R.id.player_fragment_container)!!
        tap(player.findViewById<View>(R.id.player_sleep_timer)!!)
        // The controls fragment is a child of a top-level fragment, so the child managers of all
        // fragments are searched.
        val controls = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PlayerPlaybackControlsFragment>().single()
        val dialog = controls.sleepTimerDialog!!
        assertTrue(dialog.isShowing)
        tap(dialog.binding.thirtyMinutes)
        tap(dialog.binding.confirmButton)
        // The player's dialog schedules under the same unique name as the settings screen.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work(player))
        // With thirty minutes just scheduled and no idle yet, the countdown shows 29:xx.
        assertTrue(dialog.binding.timerText.text.toString(), dialog.binding.timerText.text.matches(Regex("0?29:\\d\\d")))
    }
}
