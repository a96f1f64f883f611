/*
 * Callable action for the folders screen, chosen by kind. Kind 0 flips the stored folder layout
 * between 0 and 1, pushes it to the adapter and the layout manager, and returns Unit. Any other
 * kind builds a new AudioListAdapter, seeded with the shared cache and the stored layout.
 */
package callbacks

import app.audiolist.AudioListAdapter
import com.music.audioplayer.playmp3music.ui.fragments.audios.folder.FolderAudioFragment
import store.FolderStore

/**
 * Actions of the folders screen by kind: 0 switches between grid and list, 1 creates the folder
 * list adapter (the screen's lazy initializer).
 */
class FolderFragmentAction<T>(private val fragment: FolderAudioFragment, private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> {
            val prefs = FolderStore().layoutPreferences
            // Any value other than 0 becomes 0, so a stray stored value resets to layout 0.
            prefs.folderLayoutType = if (prefs.folderLayoutType == 0) 1 else 0
            // Holders keep the layout they were made with; setupLayoutManager sets the adapter
            // again, which clears them, so every row is rebuilt in the new layout.
            fragment.adapter.layoutType = prefs.folderLayoutType
            fragment.setupLayoutManager()
            fragment.updateLayoutIcon()
            // The cast is unchecked: a caller of kind 0 must use T = Unit, or the mismatch
            // surfaces where the result is used.
            Unit as T
        }
        else -> AudioListAdapter(AudioListAdapter.cache).apply {
            layoutType = FolderStore().layoutPreferences.folderLayoutType
        } as T
    }
}
