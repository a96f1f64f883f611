/*
 * Opens the song action sheet on different rows and checks where each button leads: the queue, a
 * share chooser, the ringtone setting, the add-to-playlist dialog and the details screen. sheet
 * switches to the Library tab, long-presses a row and waits for the sheet under tag b. tap clicks
 * a button and waits for the sheet to leave, so every action starts with a fresh sheet. The rows
 * follow the default order: Morning Light, Evening Tide, Northern Road.
 */
package com.music.audioplayer.playmp3music.ui.library

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.playback.AppCallbacks
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.dialog.playlist.AddToPlaylistNewDialog
import com.music.audioplayer.playmp3music.ui.fragments.audios.details.FragmentSongDetails
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.save
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.shown
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.songsList
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.texts
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.waitFor
import com.music.audioplayer.playmp3music.ui.sheets.SongsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The song action sheet, opened by a long press on a row of the Library tab's songs, and the song details screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibrarySongSheetTest {

    @Before
    fun setUp() = LibraryStart.setUp()

    /** Long-presses the row of [position] and returns the sheet it opens. */
    private fun sheet(main: MainActivity, position: Int): SongsBottomSheet {
        val rows = songsList(main)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
        // Only a resumed sheet is returned, so its view exists for the lookups that follow.
        return waitFor("sheet") { (main.supportFragmentManager.findFragmentByTag("b") as? SongsBottomSheet)?.takeIf { it.isResumed } }
    }

    private fun tap(sheet: SongsBottomSheet, id: Int) {
        sheet.requireView().findViewById<View>(id)!!.performClick()
        // Waiting until the sheet is no longer added keeps the next long press from finding this
        // one under the same tag.
        waitFor("sheet closed") { sheet.takeIf { !it.isAdded } }
    }

    @Test
    fun sheetActionsDoWhatTheySay() {
        val main = LibraryStart.home()
        val first = sheet(main, 0)
        assertEquals("Morning Light", first.requireView().findViewById<TextView>(R.id.title)!!.text.toString())
        // The sheet lives in its own dialog window, so that window is drawn instead of the
        // activity's.
        save(first.dialog!!.window!!.decorView, "song-sheet")

        // Add to queue twice: the song is queued once.
        tap(first, R.id.addToQueueButton)
        tap(sheet(main, 0), R.id.addToQueueButton)
        // The whole queue is compared, so a second copy of Morning Light would fail the assertion.
        assertEquals(listOf("Morning Light"), AppCallbacks.getQueue().map { it.title })

        // Share sends the audio file.
        tap(sheet(main, 1), R.id.shareButton)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent as EXTRA_INTENT; the untyped getParcelableExtra is
        // deprecated on newer APIs, which is why the warning is suppressed.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.type!!.startsWith("audio/"))

        // Ringtone: without WRITE_SETTINGS the permission dialog shows; with it the song becomes the ringtone.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // The permission is granted before the tap, so this run covers the granted case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        tap(sheet(main, 1), R.id.ringtoneButton)
        // Row 1 is Evening Tide, _id 2, so the ringtone setting must hold its MediaStore URI.
        assertEquals("content://media/external/audio/media/2", Settings.System.getString(resolver, "ringtone"))

        // Add to playlist opens its dialog.
        sheet(main, 2).requireView().findViewById<View>(R.id.addToPlaylistButton)!!.performClick()
        // The dialog is found by type rather than by tag, and the wait lasts until it has a dialog
        // to draw.
        val dialog = waitFor("playlist dialog") { main.supportFragmentManager.fragments.filterIsInstance<AddToPlaylistNewDialog>().firstOrNull()?.dialog }
        save(dialog.window!!.decorView, "song-sheet-add-to-playlist")
    }

    @Test
    fun detailsShowTheTappedSong() {
        val main = LibraryStart.home()
        tap(sheet(main, 2), R.id.detailsButton)
        val details = waitFor("details") { (shown(main) as? FragmentSongDetails)?.takeIf { it.isResumed } }
        save(main, "song-details")
        val shownTexts = texts(details.requireView())
        // Northern Road's file is 3000 bytes (1000 times its _id), shown as 0 MB, and its 200 000
        // ms run time is shown as 03:20.
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("Northern Road", "Ben Stone", "Highways", "0 MB", "03:20")))
    }
}
