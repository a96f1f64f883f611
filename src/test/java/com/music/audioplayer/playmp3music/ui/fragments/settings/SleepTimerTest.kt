package com.music.audioplayer.playmp3music.ui.fragments.settings

import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.playback.AppCallbacks
import app.ui.events.DebouncedClickListener
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.MainScreenPath
import com.music.audioplayer.playmp3music.ui.fragments.MainScreenPath.idle
import com.music.audioplayer.playmp3music.ui.fragments.MainScreenPath.save
import com.music.audioplayer.playmp3music.ui.fragments.MainScreenPath.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The sleep timer from the settings screen: the dialog's choice becomes the unique work "SleepTimerWork", which pauses. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SleepTimerTest {

    @Before
    fun setUp() {
        DebouncedClickListener.lastClickTime = 0L
        MainScreenPath.songsAndService()
    }

    private fun work(main: View): List<WorkInfo.State> =
        WorkManager.getInstance(main.context).getWorkInfosForUniqueWork("SleepTimerWork").get().map { it.state }

    @Test
    fun chosenTimePausesPlaybackAndOffCancelsIt() {
        val main = MainScreenPath.home()
        val service = shadowOf(AppCallbacks.service!!)
        main.binding.bottomNavigation.selectedItemId = R.id.main_menu_more_features
        idle(1000)
        val settings = MainScreenPath.shown(main) as SettingsFragment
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
        idle(60_000)
        tap(button)
        assertTrue(dialog.binding.timerText.text.toString(), dialog.binding.timerText.text.matches(Regex("0?8:5\\d|0?9:00")))
        save(dialog.window!!.decorView, "sleep-timer-countdown")

        // Off: the work is cancelled and the service keeps running past the ten minutes.
        tap(dialog.binding.customOption)
        tap(dialog.binding.confirmButton)
        assertEquals(listOf(WorkInfo.State.CANCELLED), work(button))
        idle(600_000)
        assertFalse(service.isStoppedBySelf)

        // Fifteen minutes: when the work runs, the worker pauses and quits the player service.
        tap(button)
        tap(dialog.binding.fifteenMinutes)
        tap(dialog.binding.confirmButton)
        idle(15 * 60_000)
        repeat(100) { if (!service.isStoppedBySelf) { Thread.sleep(20); idle(100) } }
        assertTrue(service.isStoppedBySelf)
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), work(button))
        save(main, "sleep-timer-paused")
    }
}
