package com.music.audioplayer.playmp3music.db.audios.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

/** Junction row named by PlaylistWithSongs: song song_id belongs to playlist playlist_id. */
@Entity(primaryKeys = ["playlist_id", "song_id"])
class PlaylistSongEntity(
    @ColumnInfo(name = "playlist_id") val playlistId: Long,
    @ColumnInfo(name = "song_id") val songId: Long
)
