/*
 * Hides the suggestion list without keeping its space in the layout; throws if binding is null.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery

import android.view.View

internal fun FragmentDiscovery.hideSuggestionsView() {
    binding!!.suggestionList.visibility = View.GONE
}
