package app.songs

import android.content.Context
import com.music.audioplayer.playmp3music.helpers.audios.repository.AudioRepositoryFactory
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity
import datasource.AudioSync
import datasource.PlaylistStore
import org.koin.core.context.GlobalContext

/**
 * Implements MusicRepository. Clearing cached data and replacing songs both go straight to
 * roomRepository, with no work done here. As PlaybackListener it keeps the Room playlists "Favorites"
 * and "Recent" and the play counts.
 */
class PlaybackCoordinator(
    private val context: Context,
    private val songRepository: PlaybackSessionHolder,
    private val albumRepository: ChannelRegistry,
    private val artistRepository: RecognizerRegistry,
    lastAddedRepository: HistoryRegistry,
    playlistRepository: HistoryLoader,
     private val searchRepository: AudioRepositoryFactory,
    private val roomRepository: ServiceBinder,
    private val folderRepository: SearchRegistry,
) : MusicRepository, PlaybackListener
{
     override suspend fun clearCachedData() = roomRepository.clearCachedData()
      // The list is handed on unchanged, so how an empty or duplicate list is handled depends on
      // roomRepository.
      override suspend fun replaceSongs(songs: List<Song>) {
        roomRepository.replaceSongs(songs)
    }

    /** The Room playlists (playlist.db), for the add-to-playlist dialog. */
    suspend fun loadPlaylists(): List<PlaylistEntity> = GlobalContext.get().get<PlaylistStore>().playlists()

    /** Adds the song to the "Favorites" playlist (made when first needed) or takes it out; true when it is in. */
    override suspend fun toggleFavorite(song: Song): Boolean {
        val store = GlobalContext.get().get<PlaylistStore>()
        val favorites = store.playlistByName("Favorites")?.id ?: store.createPlaylist("Favorites")
        if (store.songs(favorites).any { it.id == song.id }) {
            store.removeSong(favorites, song.id)
            return false
        }
        store.addSongs(favorites, listOf(GlobalContext.get().get<AudioSync>().toSongEntity(song)))
        return true
    }

    /** Puts the song first in the "Recent" playlist (made when first needed), newest first, and counts the play. */
    override suspend fun songPlayed(song: Song) {
        val store = GlobalContext.get().get<PlaylistStore>()
        val recent = store.playlistByName("Recent")?.id ?: store.createPlaylist("Recent")
        val earlier = store.songs(recent).filter { it.id != song.id }
        store.clearPlaylist(recent)
        store.addSongs(recent, listOf(GlobalContext.get().get<AudioSync>().toSongEntity(song)) + earlier)
        store.countPlay(song.id)
    }
}
