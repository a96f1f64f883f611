/*
 * Shows a plain item list for adding songs to a playlist: a fixed first entry from a string
 * resource, then one entry per playlist name from the shared view model, plus a negative button.
 * Taps go to j_2 together with the audio ids and the same name list, so tapped index 0 is the
 * fixed entry and index i greater than 0 is playlist i-1.
 */
package com.music.audioplayer.playmp3music.ui.dialog.playlist

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import app.work.BundleKt

import com.bumptech.glide.f_2
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity
import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel
import com.onesignal.inAppMessages.internal.j_2

import dialogs.DialogShowListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddToPlaylistDialog : DialogFragment() {

    /**
     * Koin's sharedViewModel is scoped to the host activity, so playlists and audioToPlaylist are
     * whatever the opener put there.
     */
    private val viewModel by sharedViewModel<AudiosViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The lazy is read at once, so this is a one-time snapshot taken when the dialog is built.
        val playlist: List<PlaylistEntity> = lazy { viewModel.playlists.value }.value
        val audioIds = lazy { viewModel.audioToPlaylist.value }.value

        // With playlists named Rock and Jazz, the list becomes the fixed entry, Rock, Jazz.
        val newPlaylist = arrayListOf<String?>()
        val getString = requireContext().resources.getString(2132017198)
        newPlaylist.add(getString)

        playlist.forEach { item ->
            newPlaylist.add(item.name)
        }


        val dialog = f_2.x(this, 2132017220).setItems(
            /* items = */newPlaylist.toTypedArray(),
            /* listener = */j_2(this, audioIds, newPlaylist))
            .setNegativeButton(2132017190, null)
            .create()
        dialog.setOnShowListener(DialogShowListener(dialog, 1))

        return dialog
    }

}
