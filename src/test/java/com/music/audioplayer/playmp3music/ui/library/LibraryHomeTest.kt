/*
 * Checks the home screen's recent lists against the three seeded songs and two albums, then taps
 * each of its three shortcuts in turn. shortcut waits for the home screen, taps, waits for the
 * playlist details screen, reads its DATA argument and pops back, so each call starts from a
 * resumed home screen. The DATA values differ for each shortcut and are compared as they stand.
 * The ad counter is read before the taps so the test can check how far three taps moved it.
 */
package com.music.audioplayer.playmp3music.ui.library

import ads.AdConfig
import androidx.navigation.fragment.NavHostFragment
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.audios.playlist.PlaylistDetailsFragment
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.save
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.shown
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The home hub: recent songs and albums read from MediaStore; the History, Favourites and Most-played shortcuts open the playlist details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryHomeTest {

    @Before
    fun setUp() = LibraryStart.setUp()

    /** Taps a home shortcut and returns the DATA the playlist details screen opened with; goes back home. */
    private fun shortcut(main: MainActivity, tap: (HomeFragment) -> Unit, name: String): Int {
        val home = waitFor("home") { (shown(main) as? HomeFragment)?.takeIf { it.isResumed } }
        tap(home)
        val details = waitFor(name) { (shown(main) as? PlaylistDetailsFragment)?.takeIf { it.isResumed } }
        save(main, name)
        val data = details.requireArguments().getInt("DATA")
        (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.popBackStack()
        return data
    }

    @Test
    fun homeListsTheLibraryAndOpensItsShortcuts() {
        val main = LibraryStart.home()
        val home = shown(main) as HomeFragment
        // The counts must equal the seeded library exactly: three songs, and two distinct albums,
        // 11 and 12.
        waitFor("recent songs") { home.recentSongsAdapter?.itemCount?.takeIf { it == 3 } }
        waitFor("recent albums") { home.recentAlbumAdapter?.itemCount?.takeIf { it == 2 } }
        save(main, "home")

        val clicks = AdConfig.counter
        assertEquals(2, shortcut(main, { it.binding.subtitleText.performClick() }, "home-history"))
        assertEquals(4, shortcut(main, { it.binding.titleText.performClick() }, "home-favourites"))
        assertEquals(3, shortcut(main, { it.binding.captionText.performClick() }, "home-most-played"))
        // Each shortcut tap counts towards the interstitial, wrapping at the limit.
        assertEquals((clicks - 1 + 3) % AdConfig.limit + 1, AdConfig.counter)
    }
}
