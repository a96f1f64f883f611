/*
 * Runs the song-delete flow under Robolectric: it starts the library list playing, long-presses a
 * row to open its action sheet, taps Delete, and answers the MediaStore delete request by passing
 * a result back to the activity. The helper notes the last intent-sender request before acting, so
 * the wait only accepts a prompt created by this delete. The test cancels once and then approves,
 * checking the file, the row count, the list texts and the playback queue.
 */
package com.music.audioplayer.playmp3music.ui.library

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.playback.AppCallbacks
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.save
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.songsList
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.texts
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.waitFor
import com.music.audioplayer.playmp3music.ui.sheets.SongsBottomSheet
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Deleting a song from its action sheet (API 35: through MediaStore's delete request): approved, the file and row go; cancelled, the song stays. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryDeleteTest {

    @Before
    fun setUp() = LibraryStart.setUp()

    /** Long-presses the row of [position], taps Delete and answers the system prompt with [result]. */
    private fun delete(main: MainActivity, rows: RecyclerView, position: Int, result: Int) {
        // Without this baseline, the second delete would match the first, already-answered prompt
        // at once and pass its result to a stale request code.
        val before = shadowOf(main).lastIntentSenderRequest
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
        // The sheet is looked up by the tag "b" and only taken once resumed, so requireView below
        // has a view to search.
        val sheet = waitFor("sheet") { (main.supportFragmentManager.findFragmentByTag("b") as? SongsBottomSheet)?.takeIf { it.isResumed } }
        sheet.requireView().findViewById<View>(R.id.deleteButton)!!.performClick()
        val prompt = waitFor("delete prompt") { shadowOf(main).lastIntentSenderRequest?.takeIf { it !== before } }
        // RESULT_OK approves the system prompt and RESULT_CANCELED declines it; the empty Intent
        // carries no extra data.
        shadowOf(main).callOnActivityResult(prompt.requestCode, result, Intent())
    }

    @Test
    fun approvedDeleteRemovesTheSongAndCancelKeepsIt() {
        val main = LibraryStart.home()
        val rows = songsList(main)
        val evening = File(LibraryStart.musicDir, "Rock/Evening Tide.mp3")
        // Playing the list: a deleted song leaves the queue and the others stay.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        LibraryStart.idle(500)

        // Row 1 is the row for the Evening Tide file, so a cancel must leave both that file and
        // all three rows in place.
        delete(main, rows, 1, Activity.RESULT_CANCELED)
        LibraryStart.idle(1000)
        assertTrue(evening.exists())
        assertEquals(3, rows.adapter!!.itemCount)

        delete(main, rows, 1, Activity.RESULT_OK)
        // Both the adapter count and the laid-out children must reach 2, so the screenshot shows
        // the shortened list and not the old rows.
        waitFor("two rows") { rows.takeIf { it.adapter!!.itemCount == 2 && it.childCount == 2 } }
        save(main, "deleted")
        assertFalse(evening.exists())
        // Each remaining row adds two texts, giving four strings for two songs.
        assertEquals(listOf("Morning Light", "Amy Rivers", "Northern Road", "Ben Stone"), texts(rows))
        // The queue started from row 0 keeps the other two songs in their order.
        assertEquals(listOf("Morning Light", "Northern Road"), AppCallbacks.getQueue().map { it.title })
    }
}
