/*
 * Extension on RecognizerPlaylistViewModel that asks the repository, inside viewModelScope, to
 * delete a playlist with its videos, returning before the deletion ends.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model

import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model.RecognizerPlaylistViewModel as PlaylistViewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PlaylistViewModel.deletePlaylist(playlistId: Long) {
    viewModelScope.launch {
        repository.deletePlaylistWithVideos(playlistId)
    }
}
