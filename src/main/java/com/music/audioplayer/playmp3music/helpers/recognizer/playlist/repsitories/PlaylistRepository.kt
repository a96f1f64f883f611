package com.music.audioplayer.playmp3music.helpers.recognizer.playlist.repsitories

import androidx.lifecycle.LiveData

import app.db.queries.PlaylistDao

import app.playlists.model.PlaylistEntity2

class PlaylistRepository(val playlistDao: PlaylistDao) {

    val playlistsLiveData: LiveData<List<PlaylistEntity2>> =
        playlistDao.getAllPlaylists()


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
