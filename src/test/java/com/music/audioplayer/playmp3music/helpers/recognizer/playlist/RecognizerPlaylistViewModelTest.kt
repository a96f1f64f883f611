/*
 * Adds a video to a video playlist and removes it through RecognizerPlaylistViewModel, taken from
 * the Koin container that MainApplication starts. The DAO inserts the playlist and video rows, and
 * the view model links and unlinks them. videosOf reads the videos table directly, so the result
 * is seen without going through the DAO.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.playlist

import app.playlists.model.PlaylistEntity2
import app.playlists.model.PlaylistVideoCrossRef
import com.music.audioplayer.playmp3music.db.recognizer.db.database.AppDatabase
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model.RecognizerPlaylistViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A watched video is added to a video playlist and removed again, the way the player and playlist screens do it. */
@RunWith(RobolectricTestRunner::class)
class RecognizerPlaylistViewModelTest {

    @Test
    fun videoIsAddedToAPlaylistAndRemoved() = runBlocking {
        val viewModel = GlobalContext.get().get<RecognizerPlaylistViewModel>()
        // This is the DAO behind the view model's repository, so the rows written here are the
        // ones the view model later changes.
        val dao = viewModel.repository.dao
        val playlistId = dao.insertPlayList(PlaylistEntity2(name = "Watch later"))

        // As CreatePlaylistForVideo: the video row first, then its link to the playlist.
        val videoId = dao.insertVideo(VideoEntity(0, "Song", "Channel", "yt123", "thumb", playlistId))
        // The cross-reference links the playlist to the id that insertVideo returned; the video
        // row itself already stores playlistId.
        viewModel.insertCrossRef(PlaylistVideoCrossRef(playlistId, videoId))
        assertEquals(listOf(videoId), dao.getVideoIdsByPlaylistId(playlistId))
        assertEquals(listOf("yt123"), videosOf(playlistId))

        // As DeleteVideoTask: the video leaves this playlist.
        viewModel.deletePlaylistSong(playlistId, videoId)
        assertEquals(emptyList<String>(), videosOf(playlistId))
    }

    /**
     * Each List step calls moveToNext before reading, because a fresh cursor sits before its first
     * row; use closes the cursor even if a read throws.
     */
    private fun videosOf(playlistId: Long): List<String> =
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
            .query("SELECT videoId FROM videos WHERE playlistId = ?", arrayOf<Any>(playlistId))
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
}
