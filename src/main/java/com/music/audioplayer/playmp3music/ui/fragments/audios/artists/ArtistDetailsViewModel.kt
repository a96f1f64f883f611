package com.music.audioplayer.playmp3music.ui.fragments.audios.artists

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import models.PresetItem

class ArtistDetailsViewModel(
    private val repository: ArtistRepository,
    private val artistId: Number?,
    private val artistName: String?
) : ViewModel() {

    val artistLiveData = MutableLiveData<PresetItem>()
    /**
     * When both id and name are non-null, two values are posted, and observers may see only the
     * last one, the by-name result.
     */
    fun fetchArtist() {
        viewModelScope.launch {

            artistId?.let {
                // postValue is used so the result can be delivered from a non-main thread, with
                // intermediate values coalesced.
                artistLiveData.postValue(
                    repository.artistDataSource.artistById(it.toLong())
                )
            }
            artistName?.let {
                artistLiveData.postValue(
                    repository.artistDataSource.artistByName(it)
                )
            }

        }
    }

}
