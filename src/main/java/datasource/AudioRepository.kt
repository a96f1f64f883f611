/*
 * Forms the read side of the library and keeps no cache of its own. AudioStoreImpl caches songs,
 * albums and artists, but passes album, artist, artistByName and folders straight through, so
 * those calls always reach this interface.
 */
package datasource

import com.music.audioplayer.playmp3music.helpers.audios.models.Album
import com.music.audioplayer.playmp3music.helpers.audios.models.Artist
import com.music.audioplayer.playmp3music.helpers.audios.models.Song

/** The MediaStore library seen as songs, albums, artists and folders. */
interface AudioRepository {
    /**
     * AudioStoreImpl reads this again whenever the saved song sort order changes.
     */
    fun songs(): List<Song>

    /** Albums sorted by title; each album's songs by track number. */
    fun albums(): List<Album>

    /** One album; an unknown id gives an album with no songs. */
    fun album(albumId: Long): Album

    /** Artists sorted by name; each artist's songs by album, then track number. */
    fun artists(): List<Artist>

    /** One artist; an unknown id gives an artist with no songs. */
    fun artist(artistId: Long): Artist

    /** The artist with exactly this name, or null when no song has it. */
    fun artistByName(name: String): Artist?

    /** Songs grouped by the folder that holds the file, folders sorted by path. */
    fun folders(): Map<String, List<Song>>
}
