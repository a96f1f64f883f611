/*
 * Wraps the SearchHistoryDao for saved search queries. Each query is stored with its time and the
 * related-music list it produced, and the rows are read back as LiveData.
 */
package com.music.audioplayer.playmp3music.db.recognizer.db.repositories

import android.util.Log
import androidx.lifecycle.LiveData
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.SearchHistoryDao
import com.music.audioplayer.playmp3music.db.recognizer.db.entities.SearchHistoryEntity
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic

class SearchHistoryRepository(private val searchHistoryDao: SearchHistoryDao) {

    suspend fun deleteStringByValue(historyValue: String) {
        // The value is logged before deletion, so the log shows what was asked for even if the DAO
        // call then fails.
        Log.d("DeleteString", "Deleting string: $historyValue")
        searchHistoryDao.deleteStringByValue(historyValue)
    }


    suspend fun insertHistory(historyValue: String, savedDate: Long, historyList: List<ModelRelatedMusic>) {
        // historyList is the List<ModelRelatedMusic> type that Converters turns into JSON text and
        // back.
        val historyEntity = SearchHistoryEntity(0, historyValue, savedDate, historyList)
        searchHistoryDao.insertHistory(historyEntity)
    }

    fun getString(): LiveData<List<SearchHistoryEntity>> {
        return searchHistoryDao.getString()
    }

    suspend fun deleteAllHistory() {
        searchHistoryDao.deleteAllHistory()
    }
}
