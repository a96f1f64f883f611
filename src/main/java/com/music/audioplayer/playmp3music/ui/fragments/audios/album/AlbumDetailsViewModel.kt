package com.music.audioplayer.playmp3music.ui.fragments.audios.album

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.songs.ChannelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlbumDetailsViewModel(
    private val channelProvider: ChannelProvider,
    val albumId: Long) : ViewModel() {

    val liveData = MutableLiveData<MutableList<Any>?>()

    /**
     * Nothing in this class calls this; the list stays empty until it is called.
     */
    fun fetchAlbum() {
        viewModelScope.launch(Dispatchers.IO) {
            val album = channelProvider.albumRepository.albumSongs(albumId)
            // postValue is used because this runs on the IO dispatcher, off the main thread.
            liveData.postValue(album)
        }
    }

}
