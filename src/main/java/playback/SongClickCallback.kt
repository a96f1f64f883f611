/*
 * Handles a song-row tap by playing the folder's songs from the tapped row, provided the fragment
 * is still added.
 */
package playback

import androidx.fragment.app.Fragment
import app.playback.AppCallbacks
import store.FolderStore

/** Song-row taps of a screen by kind; kind 7 (folder songs) plays the opened folder from the tapped row. */
class SongClickCallback(private val fragment: Fragment, private val kind: Int) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // The songs are read through a FolderStore created on each tap; a null list plays nothing.
        val songs = FolderStore().folderData.songs.value ?: return
        if (fragment.isAdded && position in songs.indices) {
            AppCallbacks.openQueue(position, songs, true)
        }
    }
}
