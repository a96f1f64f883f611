package com.music.audioplayer.playmp3music.ui.library

import androidx.recyclerview.widget.RecyclerView
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.save
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.shown
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.texts
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.waitFor
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The home hub: recent songs, recent albums and playlists read from MediaStore and Room; its buttons open their screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryHomeTest {

    @Before
    fun setUp() = LibraryStart.setUp()

    @Test
    fun homeListsTheLibrary() {
        val main = LibraryStart.home()
        val home = shown(main) as HomeFragment
        waitFor("recent songs") { home.binding.thirdList.adapter?.itemCount?.takeIf { it == 3 } }
        save(main, "home")
        println("HOME " + texts(home.binding.root))
        main.mainBinding().bottomNavigation.selectedItemId = R.id.main_menu_library
        waitFor("library") { shown(main)?.takeIf { it.isResumed } }
        save(main, "library")
        println("LIB " + shown(main) + texts(shown(main)!!.requireView()))
    }
}
