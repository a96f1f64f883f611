/*
 * Both operations suspend, so callers must invoke them from a coroutine; replaceSongs takes the
 * whole new song list at once.
 */
package app.songs

import com.music.audioplayer.playmp3music.helpers.audios.models.Song

/** The music repository that PlaybackCoordinator implements: drops cached data and replaces the stored songs. */
interface MusicRepository {
    suspend fun clearCachedData()
    suspend fun replaceSongs(songs: List<Song>)
}
