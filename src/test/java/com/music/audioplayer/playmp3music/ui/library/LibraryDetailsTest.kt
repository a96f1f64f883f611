/*
 * Opens each Library page that lists groups (tab 4 for albums, 3 for artists, 2 for folders), taps
 * its second row and checks the details screen that follows. open switches to the Library tab and
 * waits for the songs to load before it selects the page. details waits for the details screen and
 * then polls its texts, because they fill in after the screen is resumed. The album test also
 * checks that Play all puts exactly that album's two songs in the queue.
 */
package com.music.audioplayer.playmp3music.ui.library

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.playback.AppCallbacks
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumDetailsFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumsFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.artists.ArtistDetailsFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.artists.ArtistsFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.folder.FolderAudioFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.folder.FolderAudioSongsFragment
import com.music.audioplayer.playmp3music.ui.fragments.dashboard.DashboardFragment
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.find
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.idle
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.save
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.shown
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.songsList
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.texts
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.waitFor
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Album, artist and folder details, each opened from its row on the Library tab: the songs listed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryDetailsTest {

    @Before
    fun setUp() = LibraryStart.setUp()

    /** Selects Library page [tab] and taps its row [row]. */
    private fun <T : Fragment> open(main: MainActivity, tab: Int, type: Class<T>, row: Int) {
        // Called for its side effect: it selects the Library tab and waits until the Songs page
        // shows all three rows, so the library has loaded before another tab is chosen.
        songsList(main)
        val library = shown(main) as DashboardFragment
        library.binding.tabBar.getTabAt(tab)!!.select()
        idle(1500)
        // first() throws if no page of that type is attached yet; the idle above gives the tab
        // change time to add it.
        val page = library.childFragmentManager.fragments.filterIsInstance(type).first()
        val list = find(page.requireView(), RecyclerView::class.java)!!
        // Waits for the row's holder to exist, since it is there only once the page's list has
        // been laid out.
        waitFor("rows") { list.findViewHolderForAdapterPosition(row) }.itemView.performClick()
    }

    private fun <T : Fragment> details(main: MainActivity, type: Class<T>, name: String, expected: List<String>): List<String> {
        val screen = waitFor(name) { shown(main)?.takeIf { type.isInstance(it) && it.isResumed } }
        idle(1500)
        // The rows are read off the main thread.
        repeat(100) { if (!texts(screen.requireView()).containsAll(expected)) { Thread.sleep(20); idle(100) } }
        save(main, name)
        // The texts are read again after the save, which has idled the looper once more.
        return texts(screen.requireView())
    }

    @Test
    fun albumDetailsListItsSongs() {
        val main = LibraryStart.home()
        open(main, 4, AlbumsFragment::class.java, 1)
        // The expected titles are the two songs seeded with album 11, Sunrise.
        val shownTexts = details(main, AlbumDetailsFragment::class.java, "album-details", listOf("Morning Light", "Evening Tide"))
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("Morning Light", "Evening Tide")))
        // Play all queues the album's songs.
        shown(main)!!.requireView().findViewById<View>(R.id.primary_button)!!.performClick()
        // The queue must equal the album's songs in this order, not just contain them.
        waitFor("album queued") { AppCallbacks.getQueue().map { it.title }.takeIf { it == listOf("Morning Light", "Evening Tide") } }
    }

    @Test
    fun artistDetailsListItsSongs() {
        val main = LibraryStart.home()
        open(main, 3, ArtistsFragment::class.java, 1)
        // In the seeded data Ben Stone has one album, Highways, and one song, Northern Road, which
        // gives the count line.
        val shownTexts = details(main, ArtistDetailsFragment::class.java, "artist-details", listOf("Ben Stone", "1 albums, 1 songs", "Northern Road"))
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("Ben Stone", "1 albums, 1 songs", "Northern Road")))
    }

    @Test
    fun folderSongsListItsSongs() {
        val main = LibraryStart.home()
        open(main, 2, FolderAudioFragment::class.java, 1)
        val shownTexts = details(main, FolderAudioSongsFragment::class.java, "folder-songs", listOf("Northern Road"))
        // The second folder row is Jazz, which holds Northern Road only.
        assertTrue(shownTexts.toString(), shownTexts.contains("Northern Road") && !shownTexts.contains("Morning Light"))
    }
}
