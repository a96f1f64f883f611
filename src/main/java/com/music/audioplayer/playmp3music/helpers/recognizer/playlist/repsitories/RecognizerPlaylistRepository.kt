/*
 * Wraps PlaylistDao for the recogniser's playlists. The LiveData lists come straight from the DAO,
 * and each suspend function is a single DAO call. The exception is playlist deletion, which reads
 * the playlist's video ids and deletes those rows before the playlist row.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.playlist.repsitories

import androidx.lifecycle.LiveData
import app.db.queries.PlaylistDao
import app.playlists.model.PlaylistEntity2
import app.playlists.model.PlaylistVideoCrossRef
import com.music.audioplayer.playmp3music.helpers.recognizer.model.PlaylistWithVideos

/** The recogniser's video playlists in Room (AppDatabase), over its PlaylistDao. */
class RecognizerPlaylistRepository(val playlistDao: PlaylistDao) {

    /** The same DAO, under the name the player screen uses. */
    val dao: PlaylistDao get() = playlistDao

    /**
     * Fetched once at construction, so all callers share one LiveData; playlistsWithVideos instead
     * asks the DAO on every read.
     */
    val playlists: LiveData<List<PlaylistEntity2>> = playlistDao.getAllPlaylists()

    val playlistsWithVideos: LiveData<List<PlaylistWithVideos>> get() = playlistDao.getPlaylistWithASongs()

    suspend fun addVideoToPlaylist(crossRef: PlaylistVideoCrossRef) = playlistDao.insertCrossRef(crossRef)

    suspend fun updatePlaylistName(playlistId: Long, name: String) = playlistDao.updatePlaylistName(playlistId, name)

    /** Deletes the playlist's videos, then the playlist. */
    suspend fun deletePlaylistWithVideos(playlistId: Long) {
        // The id list is read before any delete, so it holds the playlist's videos as they were
        // before the call.
        playlistDao.deleteVideosByIds(playlistId, playlistDao.getVideoIdsByPlaylistId(playlistId))
        playlistDao.deletePlaylistById(playlistId)
    }

    /** Deletes one video row of the playlist. */
    suspend fun deleteVideo(playlistId: Long, videoId: Long) =
        playlistDao.deleteVideosByIds(playlistId, listOf(videoId))
}
