/*
 * Follows one video playlist from creation to deletion. A "jazz" discovery search opens
 * FragmentYtPlayer on its only result. The player's mPrevBtn opens a picker, from which a new
 * playlist "Evening" is created holding the playing video. The test then reads FragmentYtPlaylist
 * under result_fav, renames the playlist, opens it into FragmentPlaylistSongs, removes its video,
 * goes back and deletes it. Row and video menus are driven by calling PlaylistDialogHandler and
 * SongMenuItemListener with a RoboMenuItem instead of opening popups. The playlistId read after
 * creation identifies the playlist through the rename and the delete, and every step waits on the
 * fragment's lists, which update asynchronously.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import app.ui.playlist.SongMenuItemListener
import androidx.fragment.app.Fragment
import app.ui.events.DebouncedClickListener
import app.ui.playlist.PlaylistDialogHandler
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import com.music.audioplayer.playmp3music.helpers.recognizer.model.Playlist
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.ServerAddress
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.StandInScreensTest
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.idle
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.online
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.songsOnDevice
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.save
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.DiscoveryTest.Companion.waitUntil
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.FragmentDiscovery
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.FragmentYtPlayer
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
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/** Video playlists: created from the player with its video, listed, renamed, opened, emptied and deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoPlaylistTest : StandInScreensTest() {
    @Test
    fun playlistCreatedFromThePlayerIsListedRenamedOpenedEmptiedAndDeleted() {
        main.navController.navigate(R.id.id_7f0a020d)
        idle(1000)
        val discovery = current() as FragmentDiscovery
        discovery.binding!!.searchBar.setText("jazz")
        discovery.binding!!.tvSearch.performClick()
        // A single result means the player opens on dJ2wE6uXr3D, the id the playlist is later
        // expected to hold.
        waitUntil { discovery.results.size == 1 }
        discovery.binding!!.resultList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(1000)

        // Player: add to playlist, new playlist, a name, save.
        val player = current() as FragmentYtPlayer
        // In this player mPrevBtn opens the playlist picker dialog.
        player.binding!!.mPrevBtn.performClick()
        idle(200)
        // The picker row id_7f0a02bb opens a second dialog, so getLatestDialog now returns the
        // create dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.id_7f0a02bb)!!.performClick()
        idle(200)
        val create = ShadowDialog.getLatestDialog()
        create.findViewById<EditText>(R.id.id_7f0a01a8)!!.setText("Evening")
        // Saving runs asynchronously, and player.playlists becomes non-empty once it is done.
        create.findViewById<View>(R.id.id_7f0a011a)!!.performClick()
        // The picker again: the new playlist is a row under New playlist.
        waitUntil { player.playlists.isNotEmpty() }
        // The picker is opened again so the screenshot shows the new playlist as a row.
        player.binding!!.mPrevBtn.performClick()
        idle(200)
        MainScreenSteps.save(ShadowDialog.getLatestDialog().window!!.decorView, "yt-add-to-playlist")

        main.navController.navigate(R.id.result_fav)
        idle(1000)
        val playlists = main.supportFragmentManager.fragments.filterIsInstance<FragmentYtPlaylist>().single()
        // The wait needs both the name and a stored video, so the assertion below does not read
        // the playlist before its video is in it.
        waitUntil { playlists.items.any { (it as Playlist).name == "Evening" && it.videosList.isNotEmpty() } }
        // single throws if no playlist, or more than one, is named Evening.
        val evening = playlists.items.map { it as Playlist }.single { it.name == "Evening" }
        assertEquals(listOf("dJ2wE6uXr3D"), evening.videosList.map { it.videoId })
        save(main, "video-playlists")

        // The row's menu, "Rename": a new name.
        PlaylistDialogHandler(playlists, evening.playlistId, evening.name).onMenuItemClick(RoboMenuItem(R.id.id_7f0a030f))
        idle(200)
        val rename = ShadowDialog.getLatestDialog()
        // The rename dialog uses the same EditText id, id_7f0a01a8, as the create dialog.
        rename.findViewById<EditText>(R.id.id_7f0a01a8)!!.setText("Night")
        rename.findViewById<View>(R.id.id_7f0a012f)!!.performClick()
        waitUntil { playlists.items.any { (it as Playlist).name == "Night" } }

        // Opening it lists its video; removing the video empties it.
        val row = playlists.items.indexOfFirst { (it as Playlist).name == "Night" }
        playlists.binding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idle(1000)
        val songs = current() as FragmentPlaylistSongs
        assertEquals(listOf("Rainy Day Jazz Cafe Music"), songs.videos.map { it.title })
        save(main, "video-playlist-songs")

        // The video's menu, "Remove", confirmed: the playlist keeps no video.
        SongMenuItemListener(0, songs.videos[0].id, songs, evening.playlistId).onMenuItemClick(RoboMenuItem(R.id.id_7f0a030e))
        idle(200)
        // The confirm dialog's button is found by its OK label through okButton.
        okButton(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        // The wait also needs rightIcon to be visible, which the fragment shows once the video
        // list is empty.
        waitUntil { songs.videos.isEmpty() && songs.binding!!.rightIcon.visibility == View.VISIBLE }

        // The back arrow returns to the playlists page; the row's menu, "Delete", confirmed: the playlist is gone.
        songs.binding!!.leftIcon.performClick()
        idle(1000)
        assertTrue(current() is FragmentPlaylistHistory)
        // last() takes the most recently added FragmentYtPlaylist, since going back can leave more
        // than one instance in the manager.
        val list = main.supportFragmentManager.fragments.filterIsInstance<FragmentYtPlaylist>().last()
        // The renamed playlist must be listed again with an empty video list before it is deleted.
        waitUntil { list.items.any { (it as Playlist).name == "Night" && it.videosList.isEmpty() } }
        save(main, "video-playlists-back")
        // The handler gets the current name, "Night", together with the unchanged id.
        PlaylistDialogHandler(list, evening.playlistId, "Night").onMenuItemClick(RoboMenuItem(R.id.id_7f0a030e))
        idle(200)
        okButton(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        // The wait checks by playlistId instead of by name, so it holds only once that playlist is
        // gone.
        waitUntil { list.items.none { (it as Playlist).playlistId == evening.playlistId } }
    }

    /** The confirm dialog's OK button. */
    private fun okButton(view: View): View? {
        // A button matches only if its text equals android.R.string.ok in the current locale, so
        // the dialog's other buttons are skipped.
        if (view is Button && view.text == view.context.getString(android.R.string.ok)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) okButton(view.getChildAt(i))?.let { return it }
        return null
    }
}
