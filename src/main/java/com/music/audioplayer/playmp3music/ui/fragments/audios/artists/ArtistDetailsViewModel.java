/*
 * Holds the artist picked by an id and name, and starts loading it once, during construction, in a
 * coroutine on the IO dispatcher within the view model's scope. Every music-service listener
 * callback is empty, so playback, queue and favorite events trigger no reload.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.artists;

import app.songs.PlaybackCoordinator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

import listeners.MusicServiceEventListener;

public final class ArtistDetailsViewModel extends ViewModel implements MusicServiceEventListener {

    public final Long artistId;
    @Nullable
    public final String artistName;


    @NonNull
    public final PlaybackCoordinator repository;
    /**
     * Created before fetchArtist is called, so the launched load always finds a non-null holder.
     */
    @NonNull
    public final MutableLiveData artistLiveData;

    public ArtistDetailsViewModel(@NonNull PlaybackCoordinator realRepository, @Nullable Long artistId, @Nullable String artistName) {
        this.repository = realRepository;
        this.artistId = artistId;
        this.artistName = artistName;
        artistLiveData = new MutableLiveData<>();
        // Called last in the constructor, after the repository, id and name are assigned, so the
        // load can read all three.
        fetchArtist();
    }

    @Override
    public void onServiceConnected() {}

    @Override
    public void onServiceDisconnected() {}

    @Override
    public void onQueueChanged() {}

    @Override
    public void onFavoriteChanged() {}

    @Override
    public void onMetaChanged() {}

    @Override
    public void onPlayStateChanged() {}

    @Override
    public void onRepeatModeChanged() {}

    @Override
    public void onShuffleModeChanged() {}

    @Override
    public void fetchArtist() {
        // Launched in viewModelScope on the IO dispatcher, so the load runs off the main thread
        // and is cancelled when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ArtistDetailsViewModel$fetchArtist$1(this, null));
    }


}
