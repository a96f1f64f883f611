/*
 * Exposes HistoryRepository to the UI. Each write is started as a coroutine in viewModelScope and
 * returns at once, while reads pass the repository's LiveData through.
 */
package com.music.audioplayer.playmp3music.db.recognizer.db.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.music.audioplayer.playmp3music.db.recognizer.db.entities.HistoryEntity
import com.music.audioplayer.playmp3music.db.recognizer.db.repositories.HistoryRepository
import kotlinx.coroutines.launch

class HistoryViewModel(private val repository: HistoryRepository) : ViewModel() {

    fun insertHistory(
        videoId: String,
        savedDate: Long,
        songTitle: String,
        channelName: String,
        thumbnailUrl: String
    ) {
        // The call returns before the insert finishes and reports nothing back. The coroutine is
        // cancelled if the ViewModel is cleared first, so a caller that needs the new row should
        // watch getHistory.
        viewModelScope.launch {
            repository.insertString(videoId,savedDate,songTitle, channelName,thumbnailUrl)
        }
    }

    fun getHistory(): LiveData<List<HistoryEntity>> {
        // This is not a one-off query: observers get the current list and further lists as later
        // writes reach the DAO.
        return repository.getAllHistory()
    }

    fun deleteAllHistory() {
        viewModelScope.launch {
            repository.deleteAllHistory()
        }
    }

    fun deleteSongByTitle(songTitle: String) {
        viewModelScope.launch {
            repository.deleteSongByTitle(songTitle)
        }
    }
}
