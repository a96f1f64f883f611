/*
 * Tests EqualizerFragment, opened from the settings screen or from the player, against the
 * equalizer object AppCallbacks holds. setUp writes the three-song library and binds MusicService.
 * The main test flips the switch and taps presets through the RecyclerView, then meets the premium
 * prompt and its watch-ad button. It reopens the screen to check the kept state and resets the
 * effects through EqualizerResetDialog. openFromSettings and tapPreset are the steps it repeats;
 * tapPreset scrolls first because a row off screen has no view holder.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.equalizer

import android.view.View
import androidx.appcompat.app.AlertDialog
import ads.AdConfig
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
import com.music.audioplayer.playmp3music.ui.fragments.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The equalizer from the settings screen: switch, presets, the premium prompt and its rewarded ad, kept on reopening. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A tall phone: the placeholder layout stacks the five bands one under another.
@Config(shadows = [PlaybackTest.DeviceMediaPlayer::class], qualifiers = "h1000dp")
class EqualizerTest {

    @Before
    fun setUp() {
        MainScreenPath.threeSongs()
        MainScreenSteps.bindService()
    }

    /**
     * Each call goes through settings again, so a reopened screen is a new fragment reading the
     * kept state.
     */
    private fun openFromSettings(main: MainActivity): EqualizerFragment {
        val settings = MainScreenSteps.openSettings(main)
        tap(settings.requireView().findViewById<View>(R.id.equalizer_button)!!)
        idle(1000)
        return MainScreenSteps.shown(main) as EqualizerFragment
    }

    private fun tapPreset(fragment: EqualizerFragment, row: Int) {
        val list = fragment.binding!!.presetRecyclerView
        // Scrolling first gives the row a view holder, and the idle lets the layout run before the
        // lookup.
        list.scrollToPosition(row)
        idle(200)
        val row = list.findViewHolderForAdapterPosition(row) ?: throw AssertionError("row $row not shown, list ${list.width}x${list.height}")
        tap(row.itemView)
    }

    @Test
    fun switchAndPresetsDriveTheSessionEqualizerAndStay() {
        val main = MainScreenSteps.laterLaunchHome().get()
        var fragment = openFromSettings(main)
        save(main.window.decorView, "equalizer-opened")
        val equalizer = AppCallbacks.equalizer!!

        val switch = fragment.binding!!.equalizerSwitch
        // isPressed is set before the tap, as a finger leaves it during a real touch.
        switch.isPressed = true
        tap(switch)
        assertTrue(equalizer.enabled)
        // Row 2 of the list is checked against preset 1 of the equalizer, so row positions and
        // preset numbers differ by one here.
        tapPreset(fragment, 2)
        assertEquals(1.toShort(), equalizer.currentPreset)
        save(main.window.decorView, "equalizer-classical")

        // A later preset for a user who is not premium: the prompt, and no preset change.
        tapPreset(fragment, 3)
        // premiumDialog is the fragment's prompt. The preset stays at 1, so the blocked tap
        // changed nothing.
        val prompt = fragment.premiumDialog!!
        assertTrue(prompt.isShowing)
        assertEquals(1.toShort(), equalizer.currentPreset)
        save(prompt.window!!.decorView, "equalizer-premium-prompt")

        // Watch ad (online, remote config's rewarded_equalizer on): the rewarded ad runs; once its time is up the loading dialog goes and says the ad could not be loaded.
        MainScreenSteps.goOnline()
        AdConfig.rewardedEqualizer = 1
        tap(prompt.binding.rightButton)
        assertFalse(prompt.isShowing)
        // 10 s of looper time covers the ad's time limit. The toast is compared with the app's own
        // string resource rather than a literal.
        idle(10_000)
        assertEquals(main.getString(R.string.string_7f1402a2), ShadowToast.getTextOfLatestToast())

        // Opened again from settings: the switch and the preset are as they were left.
        fragment = openFromSettings(main)
        assertTrue(fragment.binding!!.equalizerSwitch.isChecked)
        // The adapter's selected position is 2, the row that was tapped, not the preset number 1.
        assertEquals(2, fragment.presetAdapter!!.selectedPosition)
        save(main.window.decorView, "equalizer-reopened")

        // Reset: the dialog's OK sets bass boost, virtualizer and loudness back to zero.
        fragment.binding!!.bassBoostSeekBar.progress = 30
        tap(fragment.binding!!.tvReset)
        // The reset dialog is found among the nav host's child fragments; single() fails if there
        // is none or more than one.
        val reset = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<EqualizerResetDialog>().single()
        save(reset.dialog!!.window!!.decorView, "equalizer-reset-dialog")
        // The dialog is cast to AlertDialog to reach its positive button.
        tap((reset.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals(0, fragment.binding!!.bassBoostSeekBar.progress)
    }

    @Test
    fun thePlayerOpensTheEqualizerToo() {
        val main = MainScreenSteps.laterLaunchHome().get()
        MainScreenPath.playAll()
        idle(1000)
        // The mini player opens the player panel, and the equalizer button sits inside
        // player_fragment_container.
        tap(main.findViewById<View>(R.id.mini_player)!!)
        tap(main.findViewById<View>(R.id.player_fragment_container)!!.findViewById<View>(R.id.player_equalizer)!!)
        idle(1000)
        assertTrue(MainScreenSteps.shown(main) is EqualizerFragment)
        save(main.window.decorView, "equalizer-from-player")
    }
}
