package app.playlists.model

import androidx.room.Entity

/** Row of playlist_videos linking a playlist (playlists.id) to a video (videos.id). */
@Entity(tableName = "playlist_videos", primaryKeys = ["playlistId", "videoId"])
data class PlaylistVideoCrossRef(
    @JvmField val playlistId: Long,
    @JvmField val videoId: Long
)
