/*
 * Room DAO for the MelomixSearchHistory table, with calls to insert searches, observe them all in
 * ascending savedDate order, clear the table, or delete entries by their text.
 */
package com.music.audioplayer.playmp3music.db.recognizer.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.music.audioplayer.playmp3music.db.recognizer.db.entities.SearchHistoryEntity

@Dao
interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(searchHistoryEntity: SearchHistoryEntity)

    /**
     * The LiveData emits again whenever the table changes, so observers see inserts and deletes.
     */
    @Query("SELECT * FROM MelomixSearchHistory ORDER BY savedDate")
    fun getString(): LiveData<List<SearchHistoryEntity>>

    @Query("DELETE FROM MelomixSearchHistory")
    suspend fun deleteAllHistory()

    /**
     * Removes every row whose historyValue equals the argument exactly, including duplicates.
     */
    @Query("DELETE FROM MelomixSearchHistory WHERE historyValue = :historyValue")
    suspend fun deleteStringByValue(historyValue: String)
}
