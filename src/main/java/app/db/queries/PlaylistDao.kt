/*
 * Declares the video-playlist queries: two LiveData reads that Room re-runs when their tables
 * change, plus suspending inserts, lookups and deletes. A video's playlist is kept in two places.
 * One is videos.playlistId, which the grouped read and the bulk delete use. The other is the rows
 * of playlist_videos, which insertCrossRef writes and getVideoIdsByPlaylistId reads, so each read
 * sees only the link it uses.
 */
package app.db.queries

import androidx.lifecycle.LiveData
import app.playlists.model.PlaylistEntity2
import app.playlists.model.PlaylistVideoCrossRef
import com.music.audioplayer.playmp3music.helpers.recognizer.model.PlaylistWithVideos
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity

/** Room DAO of the recogniser's video playlists (tables playlists, videos, playlist_videos); PlaylistDao_Impl implements it. */
interface PlaylistDao {

    /** All playlists, re-emitted whenever the playlists table changes. */
    fun getAllPlaylists(): LiveData<List<PlaylistEntity2>>

    /** All playlists with their videos (videos.playlistId), re-emitted on changes to either table. */
    fun getPlaylistWithASongs(): LiveData<List<PlaylistWithVideos>>

    /** Inserts the playlist (id 0 gets a new row id) and returns its row id. */
    suspend fun insertPlayList(playlist: PlaylistEntity2): Long

    /** Inserts the video (id 0 gets a new row id) and returns its row id. */
    suspend fun insertVideo(video: VideoEntity): Long

    /** Links a video to a playlist; an existing link is left as it is. */
    suspend fun insertCrossRef(crossRef: PlaylistVideoCrossRef)

    /**
     * Suspends until the write is done; the implementation runs it on a writable connection inside
     * a transaction.
     */
    suspend fun updatePlaylistName(playlistId: Long, name: String)

    /** Ids of the videos linked to the playlist in playlist_videos. */
    suspend fun getVideoIdsByPlaylistId(playlistId: Long): List<Long>

    /** Deletes the playlist's video rows whose ids are listed. */
    suspend fun deleteVideosByIds(playlistId: Long, videoIds: List<Long>)

    /**
     * Runs the same way as updatePlaylistName, as a transactional write.
     */
    suspend fun deletePlaylistById(playlistId: Long)
}
