/*
 * Tells the folders grid how many spans each position takes, reading the stored layout afresh on
 * every call.
 */
package callbacks

import androidx.recyclerview.widget.GridLayoutManager
import com.music.audioplayer.playmp3music.ui.fragments.audios.folder.FolderAudioFragment
import store.FolderStore

/** Spans of the folders grid: the leading empty slot (a null item) takes the whole row, each folder one cell. */
class FolderSpanSizeLookup(
    private val fragment: FolderAudioFragment,
    private val prefs: FolderStore.LayoutPreferences
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // Layout 0 is a three-column grid; any other layout has one column, so every item fills
        // its row.
        val columns = if (prefs.folderLayoutType == 0) 3 else 1
        // With 3 columns a null slot takes all 3 spans and a folder takes 1.
        return if (fragment.adapter.currentList[position] == null) columns else 1
    }
}
