/*
 * Provides suspend access to the Room playlist tables, used by AudioStoreImpl. Only
 * playlistsWithSongs can be observed; every other call is a one-shot read or write.
 */
package datasource

import androidx.lifecycle.LiveData
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity
import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs

/** The user's playlists, kept in Room (playlist.db). */
interface PlaylistStore {

    /** Every playlist with its songs, updated whenever a playlist or its songs change. */
    fun playlistsWithSongs(): LiveData<List<PlaylistWithSongs>>

    /**
     * Playlists without their songs.
     */
    suspend fun playlists(): List<PlaylistEntity>

    /** The first playlist with this name, or null. */
    suspend fun playlistByName(name: String): PlaylistEntity?

    /** Creates an empty playlist and returns its id. */
    suspend fun createPlaylist(name: String): Long

    suspend fun renamePlaylist(playlistId: Long, name: String)

    /** Deletes the playlist and its songs. */
    suspend fun deletePlaylist(playlistId: Long)

    /** Adds the songs not already in the playlist; returns how many were added. */
    suspend fun addSongs(playlistId: Long, songs: List<SongEntity>): Int

    /**
     * The stored rows of one playlist; AudioStoreImpl turns them into library songs in this order.
     */
    suspend fun songs(playlistId: Long): List<SongEntity>

    suspend fun removeSong(playlistId: Long, songId: Long)

    /** Empties the playlist but keeps it. */
    suspend fun clearPlaylist(playlistId: Long)

    /** Ids of the songs playback counted, most played first. */
    suspend fun mostPlayedIds(): List<Long>

    /** Counts one play of the song now. */
    suspend fun countPlay(songId: Long)
}
