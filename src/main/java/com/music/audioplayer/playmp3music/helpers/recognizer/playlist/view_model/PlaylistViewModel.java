/*
 * Exposes the repository's playlists as LiveData and passes playlist edits to the repository's
 * suspending methods. Each edit starts a coroutine in the view model's scope and returns at once.
 * No result or error comes back to the caller. Any call still running is cancelled when the view
 * model is cleared.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model;

import app.playlists.model.PlaylistVideoCrossRef;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;

import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.repsitories.PlaylistRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PlaylistViewModel extends ViewModel {
    /**
     * Kept so the launched coroutines can reach the repository after the constructor returns.
     */
    public final PlaylistRepository repository;
    public final LiveData dao;

    public PlaylistViewModel(PlaylistRepository playlistRepository) {
        // A null repository throws here, before any field is set.
        Intrinsics.checkNotNullParameter(playlistRepository, "repository");
        this.repository = playlistRepository;
        // The playlists LiveData is read from the repository once, here, and is not re-read later.
        this.dao = playlistRepository.getPlaylistsLiveData();
    }

    public final void addVideoToPlaylist(final PlaylistVideoCrossRef playlistVideoCrossRef) {
        // The insert runs on the IO dispatcher. The lambda's return value, the suspending call's
        // result, becomes the coroutine's result.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> this.repository.addVideoToPlaylist(playlistVideoCrossRef, (Continuation) continuation));
    }

    public final void deletePlaylist(final long playlistId) {
        // The deletion also runs on IO and takes the playlist's videos with it, as the repository
        // method's name says.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> this.repository.deletePlaylistWithVideos(playlistId, (Continuation) continuation));
    }

    public final void updatePlaylistName(long playlistId, String newName) {
        Intrinsics.checkNotNullParameter(newName, "newName");
        // Unlike the other two launches, this one adds an empty context and no dispatcher. The
        // rename therefore runs on viewModelScope's own main dispatcher, not on IO.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> this.repository.updatePlaylistName(playlistId, newName, (Continuation) continuation));
    }
}
