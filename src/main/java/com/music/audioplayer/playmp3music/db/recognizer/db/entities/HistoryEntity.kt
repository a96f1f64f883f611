/*
 * Room row for one recognition-history entry: a save time, a video id, the song title, a channel
 * title and a thumbnail URL.
 */
package com.music.audioplayer.playmp3music.db.recognizer.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Some column names differ from the property names: videoId is stored in youtubeString and
 * chanelTitle in releaseDate. Raw queries must use the column names.
 */
@Entity(tableName = "MelomixHistory")
data class HistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "savedDate") val savedDate: Long,
    @ColumnInfo(name = "youtubeString") val videoId: String,
    @ColumnInfo(name = "songTitle") val songTitle: String,
    @ColumnInfo(name = "releaseDate") val chanelTitle: String,
    @ColumnInfo(name = "thumbnail") val thumbnailUrl: String
)
