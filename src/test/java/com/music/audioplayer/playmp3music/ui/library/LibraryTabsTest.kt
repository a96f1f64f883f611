/*
 * Checks, under Robolectric with native graphics, the rows each library tab shows and that the
 * header's list icon opens the list details. The one test keeps a fixed order: it reads the songs
 * list on the home screen, selects tabs 2, 3 and 4 through the local page helper, then clicks the
 * icon. Each screen it reaches is passed to save under its own name. Rows that load later are read
 * inside waitFor blocks, which give null until the wanted rows appear.
 */
package com.music.audioplayer.playmp3music.ui.library

import androidx.fragment.app.Fragment
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumsFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.artists.ArtistsFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.folder.FolderAudioFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.other.DetailListFragment
import com.music.audioplayer.playmp3music.ui.fragments.dashboard.DashboardFragment
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.idle
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.save
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.shown
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.songsList
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.texts
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Library tab: Songs, Folders, Artists and Albums each list their rows read from MediaStore; its list icon opens the list details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryTabsTest {

    @Before
    fun setUp() = LibraryStart.setUp()

    @Test
    fun eachTabListsItsRows() {
        val main = LibraryStart.home()
        val songs = songsList(main)
        assertEquals(listOf("Morning Light", "Amy Rivers", "Evening Tide", "Amy Rivers", "Northern Road", "Ben Stone"), texts(songs))
        save(main, "library-songs")
        // A ClassCastException here means home() is not showing the dashboard, so every later tab
        // read depends on this cast.
        val library = shown(main) as DashboardFragment

        // Selects a tab, calls idle(1500), saves the screen and returns the first child fragment
        // of the given type. getTabAt(...)!! throws for a missing tab, and first() throws if that
        // page is not attached by then.
        fun <T : Fragment> page(tab: Int, type: Class<T>): T {
            library.binding.tabBar.getTabAt(tab)!!.select()
            idle(1500)
            save(main, "library-" + type.simpleName)
            return library.childFragmentManager.fragments.filterIsInstance(type).first()
        }
        val folders = page(2, FolderAudioFragment::class.java)
        // The header row and the two folders.
        assertEquals(3, waitFor("folders") { folders.adapter.itemCount.takeIf { it > 0 } })
        assertTrue(texts(folders.requireView()).contains("All folders (2)"))
        val artists = page(3, ArtistsFragment::class.java).requireView()
        // containsAll lets other texts and any order pass; the block gives null until both names
        // are shown.
        waitFor("artists") { texts(artists).takeIf { it.containsAll(listOf("Amy Rivers", "Ben Stone")) } }
        val albums = page(4, AlbumsFragment::class.java).requireView()
        waitFor("albums") { texts(albums).takeIf { it.containsAll(listOf("Sunrise", "Highways")) } }

        // The header's list icon opens the list details screen.
        library.binding.logoImage.performClick()
        // as? and takeIf give null for any other fragment or one not yet resumed, so the wait goes
        // on until the details screen is resumed.
        waitFor("list details") { (shown(main) as? DetailListFragment)?.takeIf { it.isResumed } }
        save(main, "library-list-details")
    }
}
