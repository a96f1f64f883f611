/*
 * Extension on RecognizerPlaylistViewModel that hands a playlist-video link to the repository in a
 * coroutine and returns without waiting.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model

import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model.RecognizerPlaylistViewModel as PlaylistViewModel

import androidx.lifecycle.viewModelScope
import app.playlists.model.PlaylistVideoCrossRef
import kotlinx.coroutines.launch

// Add video to a playlist
fun PlaylistViewModel.addVideoToPlaylist(video: PlaylistVideoCrossRef) {
    // The launch is cancelled with the view model, and the caller gets no result or error back.
    viewModelScope.launch {
        repository.addVideoToPlaylist(video)
    }
}
