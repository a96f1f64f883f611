/*
 * Builds a two-button alert titled with the artists string. The shuffle button reaches
 * ArtistsFragment only through the deprecated target-fragment link, so it does nothing unless the
 * dialog was shown with that fragment as its target.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.artists

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.music.audioplayer.playmp3music.R

/** The artists screen's header dialog: offers to shuffle all artists' songs through its target fragment. */
@Suppress("DEPRECATION")
class BannerWrapper : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.artists)
            .setPositiveButton(R.string.label_shuffle) { _, _ -> (targetFragment as? ArtistsFragment)?.shuffleAll() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
