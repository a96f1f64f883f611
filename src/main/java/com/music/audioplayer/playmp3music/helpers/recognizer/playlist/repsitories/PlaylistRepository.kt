package com.music.audioplayer.playmp3music.helpers.recognizer.playlist.repsitories

import androidx.lifecycle.LiveData

import app.db.queries.PlaylistDao

import app.playlists.model.PlaylistEntity2
import app.playlists.model.PlaylistVideoCrossRef

class PlaylistRepository(val playlistDao: PlaylistDao) {

    val playlistsLiveData: LiveData<List<PlaylistEntity2>> =
        playlistDao.getAllPlaylists()

    /** Links a video to a playlist (used by PlaylistViewModel). */
    suspend fun addVideoToPlaylist(crossRef: PlaylistVideoCrossRef) = playlistDao.insertCrossRef(crossRef)

    suspend fun updatePlaylistName(playlistId: Long, newName: String) = playlistDao.updatePlaylistName(playlistId, newName)

    /**
     * Videos are removed before the playlist so no video rows keep pointing at a deleted
     * playlistId.
     */
    suspend fun deletePlaylistWithVideos(playlistId: Long) {
        // Delete videos associated with the playlist
        val videoIds = playlistDao.getVideoIdsByPlaylistId(playlistId)
        playlistDao.deleteVideosByIds(playlistId, videoIds)

        // Delete the playlist itself
        playlistDao.deletePlaylistById(playlistId)
    }


}
