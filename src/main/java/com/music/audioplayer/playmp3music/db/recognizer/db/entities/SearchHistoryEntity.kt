/*
 * Room row for one search-history entry, holding the searched text, a save time and the list of
 * related music results.
 */
package com.music.audioplayer.playmp3music.db.recognizer.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic

/**
 * Room cannot store historyList directly, so saving it relies on the Converters class that
 * AppDatabase registers.
 */
@Entity(tableName = "MelomixSearchHistory")
data class SearchHistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "historyValue") val historyValue: String,
    @ColumnInfo(name = "savedDate") val savedDate: Long,
    @ColumnInfo(name = "historyList") val historyList: List<ModelRelatedMusic>

)
