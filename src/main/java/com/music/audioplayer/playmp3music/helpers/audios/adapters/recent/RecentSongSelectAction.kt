/*
 * Handles a tap on a recent-song row. A tap on the selected row reports a reselect. Any other tap
 * moves the selection, redraws the old and new rows, then reports the click with the position and
 * list.
 */
package com.music.audioplayer.playmp3music.helpers.audios.adapters.recent

import androidx.recyclerview.widget.RecyclerView
import com.music.audioplayer.playmp3music.helpers.audios.models.Song

private class RecentSongSelectAction(
    private val position: Int,
    private val adapter: RecentSongAdapter
) : () -> Unit {
    override fun invoke() {
        val list: List<Song> = adapter.list
        // Ignores NO_POSITION, empty lists and out-of-range taps, e.g. position 3 in a 3-song
        // list.
        if (position != RecyclerView.NO_POSITION && list.isNotEmpty() && position < list.size) {
            if (position == adapter.selectedPosition) {
                adapter.onItemReselect?.invoke(position, list)
            } else {
                val oldPosition = adapter.selectedPosition
                adapter.selectedPosition = position
                // Nothing was selected before, so there is no old row to redraw.
                if (oldPosition != RecyclerView.NO_POSITION) {
                    adapter.notifyItemChanged(oldPosition)
                }
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.onItemClick?.invoke(position, list)
            }
        }
    }
}
