/*
 * Gives SongSheetOpener the song at the holder's current layout position in the adapter's data
 * set, read each time a song is asked for.
 */
package app.ui.presets

import androidx.fragment.app.FragmentActivity
import app.songsheet.SongSheetOpener
import app.ui.list.AlbumGridAdapter
import com.music.audioplayer.playmp3music.helpers.audios.models.Song

class SongItemAccessor(val adapterData: AlbumGridAdapter, val holder: LibraryItemViewHolder, activity : FragmentActivity) :
    SongSheetOpener(activity) {
    override fun getSong(): Song =
        (adapterData.dataSet as List<*>)[holder.layoutPosition] as Song
}
