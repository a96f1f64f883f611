/*
 * Handles taps on song rows of a details screen and plays the list shown by the screen's song
 * adapter, starting at the tapped row.
 */
package playback

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.playback.AppCallbacks
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.adapters.song.SongAdapter

/** Song-row tap handler of a details screen: plays the songs shown in the screen's item list from the tapped position. */
class AdapterCallback(private val fragment: Fragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Returns quietly when the view is gone or the list is missing.
        val list = fragment.view?.findViewById<RecyclerView>(R.id.item_list) ?: return
        // An adapter that is not a SongAdapter also means nothing is played.
        val songs = (list.adapter as? SongAdapter)?.dataSet ?: return
        // Out-of-range positions are ignored, for example a tap that arrives after the list has
        // shrunk.
        if (position in songs.indices) AppCallbacks.openQueue(position, songs, true)
    }
}
