/*
 * Drives the two sort sheets, then checks the order of titles on the Songs page and what
 * AppPreferences holds. sort opens the Songs page's sheet, records its two direction labels, taps
 * a direction and then a row of the sort-type list, and dismisses the sheet. The Albums test opens
 * that page's own sheet and picks title descending. It then checks the Songs page and, after
 * reopening the sheet, its checked radio button. Titles are compared as ordered lists, so any
 * change of order shows.
 */
package com.music.audioplayer.playmp3music.ui.library

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.preferences.AppPreferences
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.audios.songs.SongsFragment
import com.music.audioplayer.playmp3music.ui.fragments.dashboard.DashboardFragment
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.find
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.save
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.shown
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.songsList
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.texts
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.waitFor
import com.music.audioplayer.playmp3music.ui.sheets.SortingAudioBottomSheet
import com.music.audioplayer.playmp3music.ui.sheets.SortingBottomSheet
import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumsFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Sorting from the sort button beside a Library page's shuffle (Songs; Albums, whose sheet sorts the songs): the order on screen changes and is remembered. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibrarySortTest {

    @Before
    fun setUp() = LibraryStart.setUp()

    /**
     * Each song row gives a title and then an artist, so the even positions hold the titles:
     * [Morning Light, Amy Rivers, Evening Tide, Amy Rivers, ...] becomes [Morning Light, Evening
     * Tide, ...].
     */
    private fun titles(rows: RecyclerView) = texts(rows).filterIndexed { i, _ -> i % 2 == 0 }

    /**
     * Opens the sheet, taps the direction (ascending: true) and then the sort type of row [type]; gives the
     * ascending and descending labels as the sheet opened.
     */
    private fun sort(main: MainActivity, songs: SongsFragment, ascending: Boolean, type: Int, shot: String? = null): List<String> {
        songs.requireView().findViewById<View>(R.id.abs_list_sort)!!.performClick()
        // The sheet is added under tag sort to the Songs page's child fragment manager, not to the
        // activity's.
        val sheet = waitFor("sort sheet") { (songs.childFragmentManager.findFragmentByTag("sort") as? SortingAudioBottomSheet)?.takeIf { it.isResumed } }
        val view = sheet.requireView()
        // The labels are read before any tap, so they show the sheet as it opened.
        val labels = listOf(R.id.id_7f0a00f5, R.id.id_7f0a00f9).map { view.findViewById<TextView>(it)!!.text.toString() }
        view.findViewById<View>(if (ascending) R.id.id_7f0a00f5 else R.id.id_7f0a00f9)!!.performClick()
        val types = find(view, RecyclerView::class.java)!!
        // The type row is awaited because the list inside the sheet binds its holders only after
        // layout.
        waitFor("sort types") { types.findViewHolderForAdapterPosition(type) }.itemView.performClick()
        if (shot != null) save(sheet.dialog!!.window!!.decorView, shot)
        // The sheet is dismissed here so the next call's wait finds a new resumed sheet rather
        // than this one.
        sheet.dismiss()
        return labels
    }

    @Test
    fun songsFollowTheChosenOrder() {
        val main = LibraryStart.home()
        val rows = songsList(main)
        val songs = (shown(main) as DashboardFragment).childFragmentManager.fragments.filterIsInstance<SongsFragment>().first()
        // The default order before any sort is Morning Light, Evening Tide, Northern Road.
        assertEquals(listOf("Morning Light", "Evening Tide", "Northern Road"), titles(rows))

        // By date, ascending puts the oldest first.
        assertEquals(listOf("Oldest", "Newest"), sort(main, songs, ascending = true, type = 1, shot = "sort-sheet"))
        waitFor("by title") { titles(rows).takeIf { it == listOf("Evening Tide", "Morning Light", "Northern Road") } }
        save(main, "sorted-by-title")

        // With row 5 and descending, the durations are 240 000 ms for Evening Tide, 200 000 for
        // Northern Road and 180 000 for Morning Light, which gives the order awaited below.
        sort(main, songs, ascending = false, type = 5)
        waitFor("by duration, longest first") { titles(rows).takeIf { it == listOf("Evening Tide", "Northern Road", "Morning Light") } }
        // The choice is stored as a column name and a direction, here duration DESC.
        assertEquals("duration DESC", AppPreferences.getSongSortOrder())
        save(main, "sorted-by-duration")
    }

    @Test
    fun albumsPageSheetSortsTheSongsAndKeepsTheChoice() {
        val main = LibraryStart.home()
        val rows = songsList(main)
        val library = shown(main) as DashboardFragment
        library.binding.tabBar.getTabAt(4)!!.select()
        // The page is looked up only once it is resumed, so its sort button exists when the helper
        // below taps it.
        val albums = waitFor("albums page") { library.childFragmentManager.fragments.filterIsInstance<AlbumsFragment>().firstOrNull()?.takeIf { it.isResumed } }
        fun sheet(): SortingBottomSheet {
            albums.requireView().findViewById<View>(R.id.abs_list_sort)!!.performClick()
            // This page's sheet is a SortingBottomSheet, a different type from the Songs page's
            // sheet, found under the same tag.
            return waitFor("sort sheet") { (albums.childFragmentManager.findFragmentByTag("sort") as? SortingBottomSheet)?.takeIf { it.isResumed } }
        }
        sheet().requireView().findViewById<View>(R.id.name_key_desc_sort)!!.performClick()
        // Picking title descending on the Albums sheet writes the song sort order, title DESC.
        assertEquals("title DESC", AppPreferences.getSongSortOrder())
        library.binding.tabBar.getTabAt(0)!!.select()
        // Back on the Songs page, the titles run Z to A: Northern Road, Morning Light, Evening
        // Tide.
        waitFor("titles Z to A") { titles(rows).takeIf { it == listOf("Northern Road", "Morning Light", "Evening Tide") } }
        library.binding.tabBar.getTabAt(4)!!.select()
        waitFor("albums page again") { albums.takeIf { it.isResumed } }
        val again = sheet()
        save(again.dialog!!.window!!.decorView, "albums-sort-sheet")
        // A freshly opened sheet must show the stored choice as its checked radio button.
        assertEquals(R.id.name_key_desc_sort, again.requireView().findViewById<android.widget.RadioGroup>(R.id.radioGroup)!!.checkedRadioButtonId)
    }
}
