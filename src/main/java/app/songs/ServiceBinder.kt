/*
 * Declares the same two suspending calls as MusicRepository; an implementation receives the full
 * replacement list in one call, and both must run in a coroutine.
 */
package app.songs

import com.music.audioplayer.playmp3music.helpers.audios.models.Song

/** The Room repository as Koin serves it (bound to the Room playlist repository); PlaybackCoordinator hands cache clearing and song replacement to it. */
interface ServiceBinder {
    suspend fun clearCachedData()
    suspend fun replaceSongs(songs: List<Song>)
}
