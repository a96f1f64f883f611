/*
 * Handles taps on song rows of a list fragment and plays the songs held by the fragment's adapter,
 * starting at the tapped row.
 */
package playback

import app.playback.AppCallbacks
import com.music.audioplayer.playmp3music.helpers.audios.adapters.song.SongAdapter
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsRecyclerViewFragment

/** Song-row tap handler of a list fragment: plays the fragment's shown songs from the tapped position ([kind] names the call site). */
class PlaybackListener(private val target: AbsRecyclerViewFragment<*, *>, val kind: Int) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Gives up when the adapter is not a SongAdapter.
        val songs = (target.adapter as? SongAdapter)?.dataSet ?: return
        // A tap outside the current list, for example after it shrank, does nothing.
        if (position in songs.indices) AppCallbacks.openQueue(position, songs, true)
    }
}
