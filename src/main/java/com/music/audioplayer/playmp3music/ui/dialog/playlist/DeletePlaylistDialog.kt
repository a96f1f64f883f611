/*
 * Builds a confirmation AlertDialog titled by how many playlists arrived in the arguments. Cancel
 * only closes the dialog. After the dialog is shown, the delete button gets a DialogClickListener
 * built from this fragment, the playlist list and the dialog.
 */
package com.music.audioplayer.playmp3music.ui.dialog.playlist

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.settings.listeners.DialogClickListener
import com.bumptech.glide.f_2
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity
import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Confirms and deletes the playlists passed under "extra_playlist"; the delete button hands on to
 * DialogClickListener, which empties and deletes them through the shared view model.
 */
class DeletePlaylistDialog : DialogFragment() {

    /** The shared library view model (read as viewModel.value by DialogClickListener). */
    val viewModel: Lazy<AudiosViewModel> = sharedViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The list is put in the arguments with bundleOf, so it may be stored as a Serializable.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val playlists = (requireArguments().get("extra_playlist") as? List<PlaylistEntity>) ?: emptyList()
        // Exactly one playlist is named; any other count, including zero, is shown as a number.
        val title = if (playlists.size == 1) {
            "Delete playlist ${playlists[0].playlistName}?"
        } else {
            "Delete ${playlists.size} playlists?"
        }

        val dialog = f_2.y(this)
            .setTitle(title)
            .setPositiveButton("Delete", null)
            .setNegativeButton(R.string.cancel, null)
            .create()

        // The positive button is wired once shown, so the listener can dismiss the dialog itself.
        dialog.setOnShowListener {
            // getButton returns null before the dialog is shown. Setting the button's own click
            // listener also stops the dialog from closing by itself.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(DialogClickListener(this, playlists, dialog, 2))
        }
        return dialog
    }
}
