package com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.WeakHashMap

private val latestQueries: MutableMap<FragmentDiscovery, String> =
    Collections.synchronizedMap(WeakHashMap())

/**
 * Fetches on the caller's dispatcher, then switches to Main, because the adapter and views may
 * only be touched on the UI thread.
 */
suspend fun FragmentDiscovery.updateSuggestions(query: CharSequence) {
    val queryText = query.toString()
    latestQueries[this] = queryText
    val newSuggestions = suggestionViewModel.fetchSuggestions(queryText)
    withContext(Dispatchers.Main) {
        // Skips the UI update if the fragment was detached while the fetch ran, so binding is
        // never read after detach.
        if (isAdded && latestQueries[this@updateSuggestions] == queryText) {
            suggestions.addAll(newSuggestions)
            suggestionsAdapter?.notifyDataSetChanged()

            // Only hides the view. This function never makes it visible again.
            if (suggestions.isEmpty()) {
                binding!!.suggestionList.visibility = View.INVISIBLE
            }
        }
    }
}
