/*
 * AudioStoreImpl reads a list from here first. It queries the repository only when the list is
 * null or a reload is forced, then writes the fresh list back.
 */
package datasource

import com.music.audioplayer.playmp3music.helpers.audios.models.Album
import com.music.audioplayer.playmp3music.helpers.audios.models.Artist
import com.music.audioplayer.playmp3music.helpers.audios.models.Song

/** In-memory copy of the last library lists read from MediaStore, so a plain reload needs no new query. */
interface AudioLibraryApi {
    var songs: List<Song>?
    var albums: List<Album>?
    var artists: List<Artist>?

    /** Forgets every list, so the next read queries MediaStore again. */
    fun invalidate()
}
