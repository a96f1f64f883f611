/*
 * Returns the fragment it was built with; the suggestion store and view-model providers read it.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery

internal class SuggestionOwnerProvider(val fragment: FragmentDiscovery) :
    () -> FragmentDiscovery {
    override fun invoke(): FragmentDiscovery = fragment
}
