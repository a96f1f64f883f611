/*
 * Drives FragmentDailyMotion inside the shared `main` activity: it navigates there, types a query
 * into inputField, submits it through titleLabel, and then waits on the fragment's relatedMusic
 * list, which `server` fills. The first test checks the titles, channels and duration of the two
 * returned videos. It then taps the second row and expects FragmentDmPlayer to load that video's
 * embed URL on `server` and show its title. The second test checks that a query with no match
 * leaves the list empty, shows the msg_failed_recognize toast and enables titleLabel again. Both
 * tests rely on idle(1000) letting the navigation settle before current() is cast.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.player

import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.Fragment
import app.ui.events.DebouncedClickListener
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.ServerAddress
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.StandInScreensTest
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.idle
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.online
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.songsOnDevice
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.rowText
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.save
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.waitUntil
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.FragmentDailyMotion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** Dailymotion search against the stand-in server, and its embed player. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DailyMotionTest : StandInScreensTest() {
    @Test
    fun queryListsVideosAndATapPlaysItsEmbed() {
        // This destination must show FragmentDailyMotion, or the cast below throws
        // ClassCastException.
        main.navController.navigate(R.id.id_7f0a020c)
        idle(1000)
        val dm = current() as FragmentDailyMotion
        dm.binding!!.inputField.setText("drive")
        dm.binding!!.titleLabel.performClick()
        // The search ends asynchronously, so the test waits for the list to fill instead of idling
        // for a fixed time.
        waitUntil { dm.relatedMusic.isNotEmpty() }
        assertEquals(listOf("Summer Night Drive Synthwave Mix", "Night Drive Lofi Mix"), dm.relatedMusic.map { it.songTitle })
        assertEquals(listOf("Neon Roads", "Chill Room"), dm.relatedMusic.map { it.channelName })
        // timeDuration is a string, so "1840" is compared as text and not as a number.
        assertEquals("1840", dm.relatedMusic[0].timeDuration)
        // rowText reads the bound row at adapter position 1, which shows the adapter keeps the
        // order of relatedMusic.
        assertEquals("Night Drive Lofi Mix", rowText(dm.binding!!.primaryList, 1))
        save(main, "dailymotion-results")

        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the !!
        // holds only because position 1 is on screen after the wait.
        dm.binding!!.primaryList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(1000)
        val player = current() as FragmentDmPlayer
        // The expected URL joins server.baseUrl(), the embed path and the id of the tapped second
        // video, so the player must build its URL on the same server address the search used.
        assertEquals(server.baseUrl() + "/embed/video/jQ1uS5dFj9K", shadowOf(player.binding!!.webView).lastLoadedUrl)
        assertEquals("Night Drive Lofi Mix", player.binding!!.title.text.toString())
        save(main, "dailymotion-player")
    }

    @Test
    fun queryMatchingNothingListsNoVideos() {
        main.navController.navigate(R.id.id_7f0a020c)
        idle(1000)
        val dm = current() as FragmentDailyMotion
        dm.binding!!.inputField.setText("zzz nothing")
        dm.binding!!.titleLabel.performClick()
        // When nothing matches, relatedMusic stays empty whether or not the search has finished,
        // so the toast is the signal that it is done.
        waitUntil { ShadowToast.getTextOfLatestToast() == dm.getString(R.string.msg_failed_recognize) }
        assertEquals(0, dm.relatedMusic.size)
        // titleLabel must end enabled so that another search can be started after a failed one.
        assertEquals(true, dm.binding!!.titleLabel.isEnabled)
    }
}
