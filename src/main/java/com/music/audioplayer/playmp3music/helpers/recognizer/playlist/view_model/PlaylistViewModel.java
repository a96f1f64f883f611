package com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model;

import app.playlists.model.PlaylistVideoCrossRef;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.D_2;

import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.repsitories.PlaylistRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

/**
 * Holds the playlist repository and its playlists DAO. All writes are tied to viewModelScope, so
 * unfinished work is cancelled when the ViewModel is cleared.
 */
public final class PlaylistViewModel extends ViewModel {
    public final PlaylistRepository repository;
    public final D_2 dao;

    public PlaylistViewModel(PlaylistRepository playlistRepository) {
        Intrinsics.checkNotNullParameter(playlistRepository, "repository");
        this.repository = playlistRepository;
        // The DAO is read from the repository once, here, and is not re-read later.
        this.dao = playlistRepository.playlists;
    }

    public final void addVideoToPlaylist(final PlaylistVideoCrossRef playlistVideoCrossRef) {
        // Runs on Dispatchers.IO so the database write stays off the main thread.
        kotlinx.coroutines.a_2.c(ViewModelKt.getViewModelScope(this), Dispatchers.IO, new PlaylistViewModel$addVideoToPlaylist$1(this, playlistVideoCrossRef, null), 2);
    }

    public final void deletePlaylist(final long playlistId) {
        kotlinx.coroutines.a_2.c(ViewModelKt.getViewModelScope(this), Dispatchers.IO, new PlaylistViewModel$deletePlaylist$1(this, playlistId, null), 2);
    }

    public final void updatePlaylistName(long playlistId, String newName) {
        Intrinsics.checkNotNullParameter(newName, "newName");
        // Unlike the add and delete calls, this passes no dispatcher, so it does not ask for
        // Dispatchers.IO.
        kotlinx.coroutines.a_2.c(ViewModelKt.getViewModelScope(this), null, new PlaylistViewModel$updatePlaylistName$1(this, playlistId, newName, null), 3);
    }
}
