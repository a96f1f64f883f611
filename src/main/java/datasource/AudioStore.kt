/*
 * Gives the view models one entry point. Library reads go to MediaStore through a cache, and
 * playlist calls are suspend functions over Room. observeChanges and scan are the two ways the
 * cache learns that the library changed. Passing force true always queries again. The single album
 * and artist lookups and folders take no force flag.
 */
package datasource

import androidx.lifecycle.LiveData
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs
import com.music.audioplayer.playmp3music.helpers.audios.models.Album
import com.music.audioplayer.playmp3music.helpers.audios.models.Artist
import com.music.audioplayer.playmp3music.helpers.audios.models.Song

/** What the view models read and change: the MediaStore library and the Room playlists. Reads block: call them off the main thread. */
interface AudioStore {

    /** Songs; with force false the last loaded list is reused when there is one. */
    fun songs(force: Boolean): List<Song>
    /**
     * Same rule as songs: force false reuses the cached albums when there are any.
     */
    fun albums(force: Boolean): List<Album>
    fun artists(force: Boolean): List<Artist>
    fun album(albumId: Long): Album
    fun artist(artistId: Long): Artist
    fun artistByName(name: String): Artist?
    fun folders(): Map<String, List<Song>>

    /**
     * Not suspend, because the LiveData delivers updates itself; observe it on the main thread.
     */
    fun playlistsWithSongs(): LiveData<List<PlaylistWithSongs>>
    /**
     * A one-shot read of the playlists without their songs.
     */
    suspend fun playlists(): List<PlaylistEntity>

    /** Adds the songs to the playlist with this name, creating it when missing; returns how many were added. */
    suspend fun addSongsToPlaylist(playlistName: String, songs: List<Song>): Int
    /**
     * Deletes each playlist, with its songs, one at a time.
     */
    suspend fun deletePlaylists(playlistIds: List<Long>)

    /** Empties the playlists but keeps them. */
    suspend fun clearPlaylists(playlistIds: List<Long>)

    /** Removes the song from every playlist (after its file was deleted). */
    suspend fun removeSongFromPlaylists(songId: Long)

    /** The playlist's songs as current library songs, in playlist order. */
    suspend fun playlistSongs(playlistId: Long): List<Song>

    /** Takes these songs out of one playlist. */
    suspend fun removeFromPlaylist(playlistId: Long, songIds: List<Long>)

    /** The library songs that playback counted, most played first. */
    suspend fun mostPlayedSongs(): List<Song>

    /** Calls onChange on the main thread after each MediaStore audio change; close() to stop. */
    fun observeChanges(onChange: () -> Unit): AutoCloseable

    /** Indexes the files with the media scanner, then forgets the cached lists. */
    fun scan(paths: List<String>, onScanned: (List<Song>) -> Unit)
}
