/*
 * Gives the UI access to SearchHistoryRepository. Writes run in viewModelScope without waiting for
 * them, and getString passes the repository's LiveData of saved searches straight through.
 */
package com.music.audioplayer.playmp3music.db.recognizer.db.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.music.audioplayer.playmp3music.db.recognizer.db.entities.SearchHistoryEntity
import com.music.audioplayer.playmp3music.db.recognizer.db.repositories.SearchHistoryRepository
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic
import kotlinx.coroutines.launch

class SearchHistoryViewModel(private val repository: SearchHistoryRepository) : ViewModel() {

    /**
     * savedHistory is the saved time, passed on as the repository's savedDate. This method returns
     * before the insert runs, so observers of getString see the row only once it is written.
     */
    fun insertHistory(historyValue: String, savedHistory: Long, historyList: List<ModelRelatedMusic>) {
        viewModelScope.launch {
            repository.insertHistory(historyValue, savedHistory, historyList)
        }
    }

    fun getString(): LiveData<List<SearchHistoryEntity>> {
        return repository.getString()
    }

    fun deleteAllStrings() {
        viewModelScope.launch {
            repository.deleteAllHistory()
        }
    }

    /**
     * query must match the stored historyValue for the repository's delete-by-value to remove it.
     */
    fun deleteSingleValue(query: String) {
        viewModelScope.launch {
            repository.deleteStringByValue(query)
        }
    }
}
