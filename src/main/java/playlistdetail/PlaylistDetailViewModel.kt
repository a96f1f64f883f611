/*
 * Loads the playlist's songs, or the most-played songs, on one I/O worker at a time and posts them
 * to LiveData for the screen. The init block starts the first load during construction.
 */
package playlistdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import datasource.AudioStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** One Room playlist for the playlist details screen: its songs as current library songs, in playlist order. */
class PlaylistDetailViewModel(
    private val repository: AudioStore,
    val playlist: PlaylistWithSongs
) : ViewModel() {

    private val songs = MutableLiveData<List<Song>>()

    /** True for the home screen's Most played: the songs playback counted, most played first. */
    var mostPlayed = false

    /** One read at a time, in order, so the last request's result is the one shown. */
    private val reads = Dispatchers.IO.limitedParallelism(1)

    /**
     * This first load runs while mostPlayed is still false, so a caller that sets it to true must
     * call fetchSongs again.
     */
    init {
        fetchSongs()
    }

    fun getSongs(): LiveData<List<Song>> = songs

    /** Reads the playlist's songs again. */
    fun fetchSongs() {
        // With a parallelism of 1, reads queue up in order instead of overlapping.
        viewModelScope.launch(reads) {
            // postValue is used because this code runs off the main thread. If two values are
            // posted before the main thread handles them, only the last one is delivered.
            songs.postValue(if (mostPlayed) repository.mostPlayedSongs() else repository.playlistSongs(playlist.playlistEntity.id))
        }
    }
}
