/*
 * Loads one album's songs from AudioStore on the IO dispatcher and publishes them through LiveData
 * for observers on the main thread.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.album

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import datasource.AudioStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** One album's songs (by track number) for the album details screen; loaded at creation and on fetchAlbum(). */
class AlbumViewModel(private val repository: AudioStore, val albumId: Long) : ViewModel() {

    /** The album's songs; empty for an unknown album. */
    val liveData = MutableLiveData<List<Song>>()

    init {
        fetchAlbum()
    }

    /** Reads the album again (for instance after a MediaStore change). */
    fun fetchAlbum() {
        // postValue is used, not setValue, because this block runs on the IO dispatcher; observers
        // receive the list on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            liveData.postValue(repository.album(albumId).songs)
        }
    }
}
