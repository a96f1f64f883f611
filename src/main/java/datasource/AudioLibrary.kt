/*
 * Keeps the three lists in volatile fields, so a list written by a loading thread is seen by other
 * threads without locks. invalidate nulls the fields one after another, and each list reloads on
 * its next read.
 */
package datasource

import com.music.audioplayer.playmp3music.helpers.audios.models.Album
import com.music.audioplayer.playmp3music.helpers.audios.models.Artist
import com.music.audioplayer.playmp3music.helpers.audios.models.Song

/** Holds the last songs, albums and artists read, shared by every screen; null means not loaded. */
class AudioLibrary : AudioLibraryApi {
    @Volatile override var songs: List<Song>? = null
    @Volatile override var albums: List<Album>? = null
    @Volatile override var artists: List<Artist>? = null

    override fun invalidate() {
        songs = null
        albums = null
        artists = null
    }
}
