/*
 * Loads one album, named by albumId, through the PlaybackCoordinator. The load runs on IO as soon
 * as the view model is built and runs again whenever the media store changes. Of the
 * MusicServiceEventListener callbacks, only onMediaStoreChanged does anything; the others are
 * empty.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.album;

import app.songs.PlaybackCoordinator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import listeners.MusicServiceEventListener;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AlbumDetailsViewModel extends ViewModel implements MusicServiceEventListener {
    public final PlaybackCoordinator repository;
    public final long albumId;
    /**
     * Starts with no value, so observers get nothing until a fetch sets one.
     */
    public final MutableLiveData albumLiveData;

    public AlbumDetailsViewModel(PlaybackCoordinator playbackCoordinator, long albumId) {
        super();
        Intrinsics.checkNotNullParameter(playbackCoordinator, "repository");
        this.repository = playbackCoordinator;
        this.albumId = albumId;
        this.albumLiveData = new MutableLiveData();
        // Started in the constructor, so the first load begins before any observer attaches. It is
        // cancelled if the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, CoroutineStart.DEFAULT, new AlbumDetailsViewModel$fetchAlbum$1(this, null));
    }

    @Override
    public final void onRepeatModeChanged() {
    }

    @Override
    public final void onServiceConnected() {
    }

    @Override
    public final void onPlayingMetaChanged() {
    }

    @Override
    public final void onShuffleModeChanged() {
    }

    @Override
    public final void onServiceDisconnected() {
    }

    @Override
    public final void onFavoriteStateChanged() {
    }

    @Override
    public final void onPlayStateChanged() {
    }

    @Override
    public final void onQueueChanged() {
    }

    @Override
    public final void onMediaStoreChanged() {
        // Each media store change launches a fresh fetch coroutine in the same scope. The fetch
        // uses the unchanged albumId, so the same album is reloaded.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, CoroutineStart.DEFAULT, new AlbumDetailsViewModel$fetchAlbum$1(this, null));
    }
}
