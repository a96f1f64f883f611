/*
 * Declares the suspend calls that add, rename, delete and list playlists, plus an observable list
 * of every playlist with its songs.
 */
package audioplaylist

import androidx.lifecycle.LiveData
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs

/** Room DAO of the audio playlists in playlist.db (table PlaylistEntity); audiodao.PlaylistDao implements it. */
interface AudioPlaylistDao {

    /** Inserts the playlist (id 0 gets a new row id) and returns its row id. */
    suspend fun insertPlaylist(playlist: PlaylistEntity): Long

    suspend fun renamePlaylist(playlistId: Long, name: String)

    /** Removes the playlist row only; its songs are removed with AudioPlaylistSongDao.deletePlaylistSongs. */
    suspend fun deletePlaylist(playlistId: Long)

    /**
     * A one-time snapshot per call; later changes reach only observers of playlistsWithSongs.
     */
    suspend fun playlists(): List<PlaylistEntity>

    /** Every playlist with its songs, re-emitted whenever PlaylistEntity or SongEntity changes. */
    fun playlistsWithSongs(): LiveData<List<PlaylistWithSongs>>
}
