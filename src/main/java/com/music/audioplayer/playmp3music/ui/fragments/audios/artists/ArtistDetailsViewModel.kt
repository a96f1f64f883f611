/*
 * Loads one artist from the audio store as soon as it is created and posts it to artistLiveData,
 * which the details fragments observe. The lookup is by id when artistId is set and by name when
 * artistName is set. When both are set, both run, and the name result is posted last. All of its
 * music-service callbacks are empty.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.artists

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.music.audioplayer.playmp3music.helpers.audios.models.Artist as PresetItem
import datasource.AudioStore as ArtistRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.MusicServiceEventListener

class ArtistDetailsViewModel(
    private val repository: ArtistRepository,
    private val artistId: Number?,
    private val artistName: String?
) : ViewModel(), MusicServiceEventListener {

    val artistLiveData = MutableLiveData<PresetItem>()

    init {
        fetchArtist()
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

    /**
     * Runs on the IO dispatcher, so it publishes through postValue, the LiveData setter that may
     * be called off the main thread.
     */
    fun fetchArtist() {
        viewModelScope.launch(Dispatchers.IO) {

            artistId?.let {
                artistLiveData.postValue(
                    repository.artist(it.toLong())
                )
            }
            artistName?.let {
                artistLiveData.postValue(
                    repository.artistByName(it)
                )
            }

        }
    }

}
