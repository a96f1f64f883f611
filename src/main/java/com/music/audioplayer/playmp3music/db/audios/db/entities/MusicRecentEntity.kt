package com.music.audioplayer.playmp3music.db.audios.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Entity listed by Database: a recently played song (by media id) with the time it was added. */
@Entity
class MusicRecentEntity(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "time_added") val timeAdded: Long
)
