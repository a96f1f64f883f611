package datasource

import android.content.Context
import androidx.lifecycle.LiveData
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs
import com.music.audioplayer.playmp3music.helpers.audios.models.Album
import com.music.audioplayer.playmp3music.helpers.audios.models.Artist
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.music.audioplayer.playmp3music.helpers.audios.repository.AudioScanRepository

/** AudioStore over the MediaStore repository, the shared in-memory library and the Room playlist store (context and provider are only taken for the Koin graph). */
class AudioStoreImpl(
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") provider: AudioContentProvider,
    private val repository: AudioRepository,
    private val sync: AudioSync,
    private val library: AudioLibraryApi,
    private val mediaStore: MediaStoreSourceApi,
    private val scanRepository: AudioScanRepository,
    private val playlistStore: PlaylistStore,
    private val scanner: MediaScanning
) : AudioStore {

    override fun songs(force: Boolean): List<Song> {
        val cached = library.songs
        if (!force && cached != null) return cached
        return repository.songs().also { library.songs = it }
    }

    override fun albums(force: Boolean): List<Album> {
        val cached = library.albums
        if (!force && cached != null) return cached
        return repository.albums().also { library.albums = it }
    }

    override fun artists(force: Boolean): List<Artist> {
        val cached = library.artists
        if (!force && cached != null) return cached
        return repository.artists().also { library.artists = it }
    }

    override fun album(albumId: Long): Album = repository.album(albumId)

    override fun artist(artistId: Long): Artist = repository.artist(artistId)

    override fun artistByName(name: String): Artist? = repository.artistByName(name)

    override fun folders(): Map<String, List<Song>> = repository.folders()

    override fun playlistsWithSongs(): LiveData<List<PlaylistWithSongs>> = playlistStore.playlistsWithSongs()

    override suspend fun playlists(): List<PlaylistEntity> = playlistStore.playlists()

    override suspend fun addSongsToPlaylist(playlistName: String, songs: List<Song>): Int {
        val playlistId = playlistStore.playlistByName(playlistName)?.id
            ?: playlistStore.createPlaylist(playlistName)
        return playlistStore.addSongs(playlistId, songs.map { sync.toSongEntity(it) })
    }

    override suspend fun deletePlaylists(playlistIds: List<Long>) {
        playlistIds.forEach { playlistStore.deletePlaylist(it) }
    }

    override suspend fun clearPlaylists(playlistIds: List<Long>) {
        playlistIds.forEach { playlistStore.clearPlaylist(it) }
    }

    override suspend fun removeSongFromPlaylists(songId: Long) {
        library.invalidate()
        scanRepository.removeSongEverywhere(songId)
    }

    override suspend fun playlistSongs(playlistId: Long): List<Song> =
        sync.toSongs(playlistStore.songs(playlistId))

    override suspend fun removeFromPlaylist(playlistId: Long, songIds: List<Long>) {
        songIds.forEach { playlistStore.removeSong(playlistId, it) }
    }

    override suspend fun mostPlayedSongs(): List<Song> {
        val byId = songs(false).associateBy { it.id }
        return playlistStore.mostPlayedIds().mapNotNull { byId[it] }
    }

    override fun observeChanges(onChange: () -> Unit): AutoCloseable =
        mediaStore.observeChanges {
            library.invalidate()
            onChange()
        }

    override fun scan(paths: List<String>, onScanned: (List<Song>) -> Unit) {
        scanner.scan(paths) { found ->
            library.invalidate()
            onScanned(found)
        }
    }

}
