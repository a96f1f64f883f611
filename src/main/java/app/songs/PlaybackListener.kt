package app.songs

import com.music.audioplayer.playmp3music.helpers.audios.models.Song

/** The music repository as Koin serves it (bound to PlaybackCoordinator): toggles a song's favourite state. */
interface PlaybackListener {
    /** Adds the song to Favorites or removes it; true when it is a favourite afterwards. */
    suspend fun toggleFavorite(song: Song): Boolean

    /** Records that the song started playing: History ("Recent") and Most played. */
    suspend fun songPlayed(song: Song)
}
