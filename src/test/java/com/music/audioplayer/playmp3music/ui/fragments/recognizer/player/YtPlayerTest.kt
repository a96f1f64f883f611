/*
 * Takes FragmentYtPlayer through a whole session. A FragmentDiscovery search for "music" opens the
 * first of three results. Simulated network callbacks let the player page load, and the test calls
 * YouTubePlayerBridge directly in place of the page's JavaScript. Each step is checked through the
 * WebView's lastLoadedUrl, which holds the last JavaScript call with the quoted video id and,
 * after a reconnect, the resume time. The test then reads the watch history on the second page of
 * the result_fav tab and clears it through a confirm dialog.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.player

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.ui.events.DebouncedClickListener
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.ServerAddress
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.StandInScreensTest
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.idle
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.online
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.songsOnDevice
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.save
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.waitUntil
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.FragmentDiscovery
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.history.FragmentYtHistory
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/** A discovery result opens the YouTube player; played videos land in the watch history, newest first. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class YtPlayerTest : StandInScreensTest() {
    @Test
    fun resultPlaysInThePlayerAndWatchHistoryShowsNewestFirstUntilDeleted() {
        // The cast below needs this destination to show FragmentDiscovery.
        main.navController.navigate(R.id.id_7f0a020d)
        idle(1000)
        val discovery = current() as FragmentDiscovery
        discovery.binding!!.searchBar.setText("music")
        discovery.binding!!.tvSearch.performClick()
        // The next and previous checks below depend on the order of these three results:
        // aLx9Qe2Zt0A at position 0, then dJ2wE6uXr3D, then fL8qU1oAn5F.
        waitUntil { discovery.results.size == 3 }
        discovery.binding!!.resultList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(1000)

        val player = current() as FragmentYtPlayer
        // The player takes videoId from the tapped result. mAuthor shows the result's title.
        assertEquals("aLx9Qe2Zt0A", player.videoId)
        assertEquals("Ocean Waves Piano Relaxing Music", player.binding!!.mAuthor.text.toString())
        // The system reports the network to the callbacks registered for it, as a device does; the player page then loads.
        val cm = main.getSystemService(ConnectivityManager::class.java)!!
        // onAvailable runs on the test thread for every registered callback. The idle that follows
        // lets the page load the callback posts run. activeNetwork must not be null for the !! to
        // hold.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        idle(500)
        // The WebView is nested inside mYoutubePlayerView, so the recursive webView search finds
        // it instead of a fixed child index.
        val web = webView(player.binding!!.mYoutubePlayerView)!!
        // The IFrame page reports ready, as its JavaScript does on a device; the player is then given the id.
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // The two signals are sent in the page's order, API ready first and then player ready.
        // Each is followed by an idle so the main-looper tasks they post run before the next step.
        bridge.sendYouTubeIFrameAPIReady()
        idle(200)
        bridge.sendReady()
        idle(500)
        // The message argument prints the last URL if the check fails. The id is single-quoted
        // because it is passed as a JavaScript string argument.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("'aLx9Qe2Zt0A'"))
        save(main, "yt-player")

        // While a video plays, next and previous move along the result list.
        bridge.sendStateChange("PLAYING")
        idle(200)
        // mPlayBtn moves to the next result: from position 0 to dJ2wE6uXr3D, and mAuthor follows
        // with that result's title.
        player.binding!!.mPlayBtn.performClick()
        idle(200)
        assertTrue(shadowOf(web).lastLoadedUrl.contains("'dJ2wE6uXr3D'"))
        assertEquals("Rainy Day Jazz Cafe Music", player.binding!!.mAuthor.text.toString())
        bridge.sendStateChange("PLAYING")
        idle(200)
        // mFullscreenBtn moves back to the previous result, aLx9Qe2Zt0A.
        player.binding!!.mFullscreenBtn.performClick()
        idle(200)
        assertTrue(shadowOf(web).lastLoadedUrl.contains("'aLx9Qe2Zt0A'"))

        // The network drops mid-video (the page reports its HTML5 error); once it is back the video goes on from there.
        bridge.sendVideoId("aLx9Qe2Zt0A")
        bridge.sendVideoCurrentTime("42")
        bridge.sendStateChange("PLAYING")
        bridge.sendError("5")
        idle(200)
        // onLost and then onAvailable make up one reconnect, and the reload is expected only after
        // onAvailable.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        idle(500)
        // The ",42" after the quoted id shows that the reload passes the last reported time, 42,
        // as the start position.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("'aLx9Qe2Zt0A',42"))

        // Another video from the player's list: it plays and is saved after the first.
        idle(2000)
        // Position 2 of mPlaylist is fL8qU1oAn5F, the third discovery result.
        player.binding!!.mPlaylist.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle(500)
        assertTrue(shadowOf(web).lastLoadedUrl.contains("'fL8qU1oAn5F'"))

        // Watch history is the second page of the video lists tab.
        main.navController.navigate(R.id.result_fav)
        idle(1000)
        // Setting currentItem to 1 makes ViewPager2 create the history page, so the lookup below
        // finds exactly one FragmentYtHistory.
        main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.id_7f0a056c)!!.currentItem = 1
        idle(1000)
        val history = main.supportFragmentManager.fragments.filterIsInstance<FragmentYtHistory>().single()
        // History loads asynchronously. The check below expects the last video picked first and
        // the first video second.
        waitUntil { history.historyItems.size >= 2 }
        // RecyclerView children are not kept in adapter order, so they are sorted by top to read
        // rows in screen order. bindingAdapterPosition then maps each row back to historyItems.
        val shown = history.binding.mRecycler.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top } }
        val titles = shown.map { history.binding.mRecycler.getChildViewHolder(it).bindingAdapterPosition }
            .map { (history.historyItems[it] as ModelRelatedMusic).songTitle }
        // Only the first two rows are compared, so other entries further down do not affect the
        // result.
        assertEquals(listOf("Workout Hip Hop Music", "Ocean Waves Piano Relaxing Music"), titles.take(2))
        save(main, "yt-history")

        // mActionButton opens a confirm dialog, and its positive button empties the whole history.
        history.binding.mActionButton.performClick()
        idle(200)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { history.historyItems.isEmpty() }
        // mImageView is expected to be visible once no entries remain.
        assertEquals(View.VISIBLE, history.binding.mImageView.visibility)
        save(main, "yt-history-deleted")
    }

    /**
     * Searches depth-first and returns the first WebView found, or null when there is none, in
     * which case the caller's !! fails.
     */
    private fun webView(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) webView(view.getChildAt(i))?.let { return it }
        return null
    }
}
