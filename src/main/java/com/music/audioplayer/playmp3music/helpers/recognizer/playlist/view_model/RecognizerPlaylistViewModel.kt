/*
 * Forwards the recogniser's playlist edits to RecognizerPlaylistRepository. The fire-and-forget
 * calls launch on viewModelScope with the IO dispatcher, so they end when the view model is
 * cleared. The suspend calls run in the caller's coroutine and return the repository's result.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.playlists.model.PlaylistEntity2
import app.playlists.model.PlaylistVideoCrossRef
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.repsitories.RecognizerPlaylistRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** View model of the recogniser's video playlists (player, playlist list and playlist songs screens). */
class RecognizerPlaylistViewModel(val repository: RecognizerPlaylistRepository) : ViewModel() {

    val playlists: LiveData<List<PlaylistEntity2>> get() = repository.playlists

    fun addVideoToPlaylist(video: PlaylistVideoCrossRef) {
        viewModelScope.launch(Dispatchers.IO) { repository.addVideoToPlaylist(video) }
    }

    /** Links a video to a playlist; runs in the caller's coroutine. */
    suspend fun insertCrossRef(crossRef: PlaylistVideoCrossRef) = repository.addVideoToPlaylist(crossRef)

    fun deletePlaylist(playlistId: Long) {
        viewModelScope.launch(Dispatchers.IO) { repository.deletePlaylistWithVideos(playlistId) }
    }

    fun updatePlaylistName(playlistId: Long, newName: String) {
        viewModelScope.launch(Dispatchers.IO) { repository.updatePlaylistName(playlistId, newName) }
    }

    /**
     * Alias of updatePlaylistName; both launch the same update.
     */
    fun renamePlaylist(playlistId: Long, newName: String) = updatePlaylistName(playlistId, newName)

    /** Deletes the video from this playlist; runs in the caller's coroutine. */
    suspend fun deletePlaylistSong(playlistId: Long, videoId: Long) = repository.deleteVideo(playlistId, videoId)

    /** Deletes the video's rows from every known playlist; runs in the caller's coroutine. */
    suspend fun deleteVideoFromCache(videoId: Long) {
        // Uses only the current value of playlists. Before that LiveData has a value nothing is
        // deleted, and otherwise each playlist gets its own delete, one after another.
        playlists.value.orEmpty().forEach { repository.deleteVideo(it.id, videoId) }
    }
}
