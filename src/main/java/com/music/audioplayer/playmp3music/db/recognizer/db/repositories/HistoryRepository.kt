/*
 * Passes history-row requests straight through to the HistoryDao, so callers never build entities
 * themselves.
 */
package com.music.audioplayer.playmp3music.db.recognizer.db.repositories

import androidx.lifecycle.LiveData
import com.music.audioplayer.playmp3music.db.recognizer.db.dao.HistoryDao
import com.music.audioplayer.playmp3music.db.recognizer.db.entities.HistoryEntity

class HistoryRepository(private val historyDao: HistoryDao) {

    fun getAllHistory(): LiveData<List<HistoryEntity>> {
        return historyDao.getHistory()
    }
    suspend fun insertString(videoId: String, savedDate: Long, songTitle: String, channelName: String, thumbnailUrl: String) {
        // The entity takes savedDate before videoId, which is not the order of this method's
        // parameters, so keep the positions in step if either signature changes.
        val historyEntity = HistoryEntity(0, savedDate,videoId, songTitle, channelName, thumbnailUrl)
        historyDao.insertHistory(historyEntity)
    }

    suspend fun deleteAllHistory() {
        historyDao.deleteAllHistory()
    }

    suspend fun deleteSongByTitle(songTitle: String) {
        historyDao.deleteSongByValue(songTitle)
    }
}
