/*
 * Click handler that hands its stored position to the adapter's onPlaylistClick callback, if one
 * is set.
 */
package com.music.audioplayer.playmp3music.helpers.audios.adapters.recent

private class RecentPlaylistPositionClick(
    private val adapter: RecentPlaylistAdapter,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        adapter.onPlaylistClick?.invoke(position)
    }
}
