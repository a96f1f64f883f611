/*
 * Gives folder screens two things. The first is a preferences object whose layout value is read
 * from, or written to, shared preferences on every access. The second is one FolderViewModel,
 * created when the class is first used and returned by every FolderStore instance.
 */
package store

import app.preferences.AppPreferences
import viewmodel.FolderViewModel

/** Gives the folder screens the saved folder layout and the process-wide opened-folder data. */
class FolderStore {
    /** The folder list layout choice, saved in the app preferences. */
    val layoutPreferences: LayoutPreferences get() = LayoutPreferences

    /** The one opened-folder holder shared by every screen. */
    val folderData: FolderViewModel get() = shared

    /**
     * The setter uses apply(), so the disk write is queued in the background while the getter
     * already returns the new value.
     */
    object LayoutPreferences {
        /** 0 shows the folders as a three-column grid, 1 as a list. */
        var folderLayoutType: Int
            get() = AppPreferences.sharedPreferences.getInt("folder_layout_type", 0)
            set(value) = AppPreferences.sharedPreferences.edit().putInt("folder_layout_type", value).apply()
    }

    companion object {
        /**
         * Built directly rather than through a ViewModelProvider, so it lives as long as the
         * loaded class rather than any one screen.
         */
        private val shared = FolderViewModel()
    }
}
