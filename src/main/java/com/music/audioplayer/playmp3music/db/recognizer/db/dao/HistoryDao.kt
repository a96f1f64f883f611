/*
 * Room DAO for the MelomixHistory table, with calls to insert entries, observe them all
 * oldest-first, clear the table, or delete by the youtubeString column.
 */
package com.music.audioplayer.playmp3music.db.recognizer.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.music.audioplayer.playmp3music.db.recognizer.db.entities.HistoryEntity

@Dao
interface HistoryDao {

    /**
     * New entries carry id 0 and so get a fresh row. REPLACE only overwrites when a caller passes
     * an existing id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(historyEntity: HistoryEntity)

    /**
     * Returns rows in ascending savedDate order. The LiveData emits again whenever the table
     * changes.
     */
    @Query("SELECT * FROM MelomixHistory ORDER BY savedDate")
    fun getHistory(): LiveData<List<HistoryEntity>>

    @Query("DELETE FROM MelomixHistory")
    suspend fun deleteAllHistory()

    /**
     * The parameter is matched against youtubeString, the column that stores
     * HistoryEntity.videoId. Every row with that value is removed.
     */
    @Query("DELETE FROM MelomixHistory WHERE youtubeString = :songTitle")
    suspend fun deleteSongByValue(songTitle: String)
}
