package com.music.audioplayer.playmp3music.db.audios.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Entity listed by Database: a song (by media id) with the time it was last played. */
@Entity
class PlayLastEntity(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "time_played") val timePlayed: Long
)
