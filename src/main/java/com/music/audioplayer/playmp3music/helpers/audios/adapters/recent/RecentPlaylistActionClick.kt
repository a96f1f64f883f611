/*
 * Click handler that fires the adapter's onAction callback, doing nothing while it is unset.
 */
package com.music.audioplayer.playmp3music.helpers.audios.adapters.recent

private class RecentPlaylistActionClick(
    private val adapter: RecentPlaylistAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.onAction?.invoke()
    }
}
