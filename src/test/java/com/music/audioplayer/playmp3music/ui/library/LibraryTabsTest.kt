package com.music.audioplayer.playmp3music.ui.library

import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.dashboard.DashboardFragment
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.save
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.shown
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.texts
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.waitFor
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.idle
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Library tab: Songs, Playlists, Folders, Artists and Albums each list their rows read from MediaStore. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryTabsTest {

    @Before
    fun setUp() = LibraryStart.setUp()

    @Test
    fun eachTabListsItsRows() {
        val main = LibraryStart.home()
        main.mainBinding().bottomNavigation.selectedItemId = R.id.main_menu_library
        val library = waitFor("library") { (shown(main) as? DashboardFragment)?.takeIf { it.isResumed } }
        for (tab in 0 until 5) {
            library.binding.tabBar.getTabAt(tab)!!.select()
            idle(1500)
            save(main, "library-tab-$tab")
            println("TAB $tab " + texts(library.binding.pager))
        }
    }
}
