package com.music.audioplayer.playmp3music.helpers.audios.repository

import androidx.lifecycle.LiveData
import audioplaylist.AudioPlaylistDao
import audioplaylist.AudioPlaylistSongDao
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity
import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs
import app.songs.ServiceBinder
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import datasource.AudioSync
import datasource.PlaylistStore
import org.koin.core.context.GlobalContext

/** PlaylistStore over the Room DAOs of playlist.db; Koin also serves it as the ServiceBinder that PlaybackCoordinator hands on to. */
class RoomPlaylistRepository(
    private val playlistDao: AudioPlaylistDao,
    private val songDao: AudioPlaylistSongDao
) : PlaylistStore, ServiceBinder {

    /** Nothing is cached here: every read goes to playlist.db. */
    override suspend fun clearCachedData() = Unit

    /** Stored playlist songs with the id of one of [songs] take that song's current data. */
    override suspend fun replaceSongs(songs: List<Song>) {
        val byId = songs.associateBy { it.id }
        val sync = GlobalContext.get().get<AudioSync>()
        for (playlist in playlistDao.playlists()) {
            for (stored in songDao.songsFromPlaylist(playlist.id)) {
                val song = byId[stored.id] ?: continue
                songDao.deleteSongFromPlaylist(playlist.id, stored.id)
                songDao.insertSongs(playlist.id, listOf(sync.toSongEntity(song)))
            }
        }
    }

    override fun playlistsWithSongs(): LiveData<List<PlaylistWithSongs>> = playlistDao.playlistsWithSongs()

    override suspend fun playlists(): List<PlaylistEntity> = playlistDao.playlists()

    override suspend fun playlistByName(name: String): PlaylistEntity? =
        playlistDao.playlists().firstOrNull { it.playlistName == name }

    override suspend fun createPlaylist(name: String): Long = playlistDao.insertPlaylist(PlaylistEntity(name))

    override suspend fun renamePlaylist(playlistId: Long, name: String) = playlistDao.renamePlaylist(playlistId, name)

    override suspend fun deletePlaylist(playlistId: Long) {
        songDao.deletePlaylistSongs(playlistId)
        playlistDao.deletePlaylist(playlistId)
    }

    override suspend fun addSongs(playlistId: Long, songs: List<SongEntity>): Int {
        val present = songDao.songsFromPlaylist(playlistId).mapTo(HashSet()) { it.id }
        val added = songs.filter { present.add(it.id) }
        if (added.isNotEmpty()) songDao.insertSongs(playlistId, added)
        return added.size
    }

    override suspend fun songs(playlistId: Long): List<SongEntity> = songDao.songsFromPlaylist(playlistId)

    override suspend fun removeSong(playlistId: Long, songId: Long) = songDao.deleteSongFromPlaylist(playlistId, songId)

    override suspend fun clearPlaylist(playlistId: Long) = songDao.deletePlaylistSongs(playlistId)
}
