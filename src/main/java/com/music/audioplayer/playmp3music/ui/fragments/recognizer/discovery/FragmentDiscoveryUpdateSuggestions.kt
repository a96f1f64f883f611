package com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches on the caller's dispatcher, then switches to Main, because the adapter and views may
 * only be touched on the UI thread.
 */
suspend fun FragmentDiscovery.updateSuggestions(query: CharSequence) {
    val queryText = query.toString()
    val newSuggestions = suggestionViewModel.fetchSuggestions(queryText)
    withContext(Dispatchers.Main) {
        // Skips the UI update if the fragment was detached while the fetch ran, so binding is
        // never read after detach, and when the search bar no longer holds this query.
        if (isAdded && binding!!.searchBar.text.toString() == queryText) {
            suggestions.addAll(newSuggestions)
            suggestionsAdapter?.notifyDataSetChanged()

            // Only hides the view. This function never makes it visible again.
            if (suggestions.isEmpty()) {
                binding!!.suggestionList.visibility = View.INVISIBLE
            }
        }
    }
}
