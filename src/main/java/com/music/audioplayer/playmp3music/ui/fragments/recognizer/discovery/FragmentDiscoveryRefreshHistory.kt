/*
 * Tells the history adapter to redraw everything; does nothing while the adapter is null.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery

internal fun FragmentDiscovery.refreshHistory() {
    historyAdapter?.notifyDataSetChanged()
}
