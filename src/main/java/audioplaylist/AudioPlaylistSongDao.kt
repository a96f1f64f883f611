/*
 * Declares the song-side playlist calls and the play-count calls. In SettingsStore each one runs
 * through DBUtil.performSuspending: writes run in a transaction and reads run outside one.
 */
package audioplaylist

import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity

/** Room DAO of the songs stored in audio playlists (table SongEntity, linked by playlist_creator_id); audiodao.SettingsStore implements it. */
interface AudioPlaylistSongDao {

    /** Stores the songs under the playlist; each insert gets a new song_key. */
    suspend fun insertSongs(playlistId: Long, songs: List<SongEntity>)

    /** The playlist's songs in insertion order (song_key ascending). */
    suspend fun songsFromPlaylist(playlistId: Long): List<SongEntity>

    /**
     * SettingsStore passes both ids together to PlaylistSongAction.
     */
    suspend fun deleteSongFromPlaylist(playlistId: Long, songId: Long)

    suspend fun deletePlaylistSongs(playlistId: Long)

    /** Ids of the songs playback counted (table PlayCountEntity), most played first. */
    suspend fun mostPlayedIds(): List<Long>

    /** Counts one play of the song, played at [timePlayed] (table PlayCountEntity). */
    suspend fun countPlay(songId: Long, timePlayed: Long)
}
