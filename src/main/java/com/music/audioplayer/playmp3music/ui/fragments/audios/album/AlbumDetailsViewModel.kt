/*
 * Loads the songs of one album off the main thread and exposes them as LiveData. Construction
 * starts the load, which reads the album from the audio store on the IO dispatcher. Every
 * MusicServiceEventListener callback is empty, so registering this object with the activity
 * triggers no reload.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.album

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import datasource.AudioStore as ChannelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.MusicServiceEventListener

class AlbumDetailsViewModel(
    private val channelProvider: ChannelProvider,
    val albumId: Long) : ViewModel(), MusicServiceEventListener {

    val liveData = MutableLiveData<List<Song>?>()

    init {
        fetchAlbum()
    }

    override fun onServiceConnected() {}
    override fun onServiceDisconnected() {}
    override fun onQueueChanged() {}
    override fun onPlayingMetaChanged() {}
    override fun onPlayStateChanged() {}
    override fun onRepeatModeChanged() {}
    override fun onShuffleModeChanged() {}
    override fun onMediaStoreChanged() {}
    override fun onFavoriteStateChanged() {}

    /** Loads the album's songs; called once, at construction. */
    fun fetchAlbum() {
        viewModelScope.launch(Dispatchers.IO) {
            val album = channelProvider.album(albumId).songs
            // postValue is used because this runs on an IO thread, where setValue is not allowed.
            liveData.postValue(album)
        }
    }

}
