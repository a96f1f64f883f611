/*
 * Implements playlist storage over two Room DAOs: one for playlist rows and one for the song rows
 * stored per playlist. Most calls pass straight through. deletePlaylist, addSongs and replaceSongs
 * combine several DAO calls in a fixed order. Stored songs are copies of library songs, so
 * replaceSongs rewrites them when library data changes.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import androidx.lifecycle.LiveData
import audioplaylist.AudioPlaylistDao
import audioplaylist.AudioPlaylistSongDao
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity
import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs
import app.songs.ServiceBinder
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import datasource.PlaylistStore

/** PlaylistStore over the Room DAOs of playlist.db; Koin also serves it as the ServiceBinder that PlaybackCoordinator hands on to. */
class RoomPlaylistRepository(
    private val playlistDao: AudioPlaylistDao,
    private val songDao: AudioPlaylistSongDao
) : PlaylistStore, ServiceBinder {

    override fun playlistsWithSongs(): LiveData<List<PlaylistWithSongs>> = playlistDao.playlistsWithSongs()

    override suspend fun playlists(): List<PlaylistEntity> = playlistDao.playlists()

    /**
     * Reads every playlist and returns the first whose name matches exactly; with duplicate names
     * the first in DAO order wins, and no match gives null.
     */
    override suspend fun playlistByName(name: String): PlaylistEntity? =
        playlistDao.playlists().firstOrNull { it.playlistName == name }

    override suspend fun createPlaylist(name: String): Long = playlistDao.insertPlaylist(PlaylistEntity(name))

    override suspend fun renamePlaylist(playlistId: Long, name: String) = playlistDao.renamePlaylist(playlistId, name)

    override suspend fun deletePlaylist(playlistId: Long) {
        // Song rows are deleted first and the playlist row second, so no song rows are left under
        // the removed id.
        songDao.deletePlaylistSongs(playlistId)
        playlistDao.deletePlaylist(playlistId)
    }

    override suspend fun addSongs(playlistId: Long, songs: List<SongEntity>): Int {
        // The set starts with the ids already stored, and add returns false on a repeat, so songs
        // already in the playlist and duplicates within songs are both skipped; e.g. stored {1, 2}
        // with songs 2, 3, 3 inserts only 3 and returns 1.
        val present = songDao.songsFromPlaylist(playlistId).mapTo(HashSet()) { it.id }
        val added = songs.filter { present.add(it.id) }
        // An empty batch makes no DAO call.
        if (added.isNotEmpty()) songDao.insertSongs(playlistId, added)
        return added.size
    }

    override suspend fun songs(playlistId: Long): List<SongEntity> = songDao.songsFromPlaylist(playlistId)

    override suspend fun removeSong(playlistId: Long, songId: Long) = songDao.deleteSongFromPlaylist(playlistId, songId)

    override suspend fun clearPlaylist(playlistId: Long) = songDao.deletePlaylistSongs(playlistId)

    override suspend fun mostPlayedIds(): List<Long> = songDao.mostPlayedIds()

    /**
     * The play is counted with the current wall-clock time in milliseconds.
     */
    override suspend fun countPlay(songId: Long) = songDao.countPlay(songId, System.currentTimeMillis())

    /** Room keeps no cache beside its tables: nothing to clear. */
    override suspend fun clearCachedData() {}

    /** Playlists keep a copy of each song: a changed song is written over its copies, in the same order. */
    override suspend fun replaceSongs(songs: List<Song>) {
        // When songs holds the same id twice, associateBy keeps the later entry.
        val byId = songs.associateBy { it.id }
        playlistDao.playlists().forEach { playlist ->
            val stored = songDao.songsFromPlaylist(playlist.id)
            // Playlists that hold none of the changed songs are left untouched.
            if (stored.none { it.id in byId }) return@forEach
            // All rows are deleted and written back rather than updated in place, which keeps the
            // stored order; unchanged rows go back exactly as they were.
            songDao.deletePlaylistSongs(playlist.id)
            songDao.insertSongs(playlist.id, stored.map { old ->
                val song = byId[old.id] ?: return@map old
                // Fields a library Song does not carry (size, display name, genre, album art path)
                // keep the old row's values, and so does the year when the new one is missing or
                // not numeric.
                SongEntity(song.trackNumber, song.id, song.albumId, song.artistId, song.duration, song.dateModified, old.size,
                    song.year?.toLongOrNull() ?: old.year, song.title ?: "", old.displayName, song.data ?: "",
                    song.albumName ?: "", song.artistName ?: "", old.genre, old.albumArtPath)
            })
        }
    }
}
