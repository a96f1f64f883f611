/*
 * Extension on RecognizerPlaylistViewModel that renames a playlist through the repository in
 * viewModelScope, returning at once and reporting no outcome.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model

import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model.RecognizerPlaylistViewModel as PlaylistViewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PlaylistViewModel.updatePlaylistName(playlistId: Long, newName: String) {
    viewModelScope.launch {
        repository.updatePlaylistName(playlistId, newName)
    }
}
