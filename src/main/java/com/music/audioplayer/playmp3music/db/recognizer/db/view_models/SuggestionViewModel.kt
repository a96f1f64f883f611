/*
 * Gets search-suggestion strings for a partial query from a Retrofit service built on
 * Utils.retrofitSuggestionClient. Every request parameter except the query comes from the shared
 * Utils settings. The reply is a loosely typed list, and the code picks the suggestion texts out
 * of it.
 */
package com.music.audioplayer.playmp3music.db.recognizer.db.view_models

import android.util.Log
import androidx.lifecycle.ViewModel
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.SuggestionApiService
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Utils

class SuggestionViewModel : ViewModel() {
    /**
     * The service proxy is created once per ViewModel and reused on each fetch.
     */
    private val suggestionApiService = Utils.retrofitSuggestionClient.create(SuggestionApiService::class.java)

    suspend fun fetchSuggestions(query: String): List<String> {
        return try {
            val response = suggestionApiService.getSuggestions(
                language = Utils.language,
                dataSource = Utils.dataSource,
                client = Utils.client,
                hjson = Utils.hjson,
                cp = Utils.cp,
                query = query,
                format = Utils.format,
                alt = Utils.alt
            )
            // The reply is read positionally. For example, ["abc", [["abc song", 0], ["abc live",
            // 0]]] yields ["abc song", "abc live"]. The first entry of each inner list is kept
            // only if it is a String.
            if (response.isNotEmpty() && response[1] is List<*>) {
                val suggestions = response[1] as List<List<*>>
                suggestions.mapNotNull { it[0] as? String }
            } else {
                listOf()
            }
        } catch (e: Exception) {
            Log.d("TTTTDATA", "exception "+e.message)
            listOf()
        }
    }
}
