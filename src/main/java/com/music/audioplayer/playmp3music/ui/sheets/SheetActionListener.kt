/*
 * Click listener that dispatches to one of three SongsBottomSheet actions, chosen by the index
 * given at construction.
 */
package com.music.audioplayer.playmp3music.ui.sheets

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Song sheet actions that call its internal members: 0 adds to a playlist, 1 opens details, 2 deletes. */
class SheetActionListener(private val sheet: SongsBottomSheet, private val actionIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any index other than 0 or 1 falls through to the delete dialog.
        when (actionIndex) {
            // Playlist loading runs on the IO dispatcher in the sheet's lifecycle scope, so it
            // stops when the sheet is destroyed.
            0 -> sheet.lifecycleScope.launch(Dispatchers.IO) { sheet.loadPlaylistsAndAddToPlaylist() }
            1 -> sheet.navigateToSongDetails()
            else -> sheet.showDeleteSongsDialog()
        }
    }
}
