/*
 * Shows a confirm dialog. Its OK button finds the EqualizerFragment among the parent fragment
 * manager's fragments and runs the reset action on it.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.equalizer

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.equalizer.EqualizerInvoker
import com.music.audioplayer.playmp3music.R

/** The equalizer's reset dialog (destination equalizer_reset_dialog): OK resets the effects through EqualizerInvoker's reset action. */
class EqualizerResetDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.equalizer_reset_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                parentFragmentManager.fragments.filterIsInstance<EqualizerFragment>().firstOrNull()
                    ?.let { EqualizerInvoker(it, 6).invoke() }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
