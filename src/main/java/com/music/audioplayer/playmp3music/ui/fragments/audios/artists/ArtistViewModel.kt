/*
 * Resolves one artist from AudioStore on the IO dispatcher and posts it to LiveData, once at
 * creation and again on each fetchArtist call.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.artists

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.music.audioplayer.playmp3music.helpers.audios.models.Artist
import datasource.AudioStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** One artist for the artist details screen: looked up by id, or by name when the id is null. */
class ArtistViewModel(
    private val repository: AudioStore,
    val artistId: Long?,
    val artistName: String
) : ViewModel() {

    /** The artist with its songs; an unknown name gives an artist with no songs. */
    val artistLiveData = MutableLiveData<Artist>()

    init {
        fetchArtist()
    }

    fun fetchArtist() {
        viewModelScope.launch(Dispatchers.IO) {
            // A non-null id always wins over the name; the fallback Artist(-1L, emptyList())
            // covers only a name lookup that returns null.
            val artist = if (artistId != null) repository.artist(artistId)
            else repository.artistByName(artistName) ?: Artist(-1L, emptyList())
            artistLiveData.postValue(artist)
        }
    }
}
