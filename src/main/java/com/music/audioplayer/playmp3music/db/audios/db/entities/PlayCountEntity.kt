package com.music.audioplayer.playmp3music.db.audios.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Row of the PlayCountEntity table of playlist.db: how often and when a song (by media id) was last played. */
@Entity
class PlayCountEntity(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "play_count") val playCount: Int,
    @ColumnInfo(name = "time_played") val timePlayed: Long
)
