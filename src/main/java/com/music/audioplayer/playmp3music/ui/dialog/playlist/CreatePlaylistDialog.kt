/*
 * Asks for a new playlist name in a text field, with positive and negative buttons. Both buttons
 * get null listeners here; after the dialog is shown, CreateShowListener takes over, receiving
 * this fragment, the text field, the dialog and the songs from the arguments. Creation throws,
 * naming the missing view, when the text field or the text view is absent.
 */
package com.music.audioplayer.playmp3music.ui.dialog.playlist

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings

import app.work.BundleKt
import helpers.ViewPair

import com.bumptech.glide.f_2
import com.google.android.material.textfield.TextInputEditText
import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel

import a4.DialogArgumentProvider
import listeners.CreateShowListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CreatePlaylistDialog : DialogFragment() {

    /**
     * Holds the root layout as first and the text field as second until onDestroyView.
     */
    private var binding: ViewPair? = null

    /**
     * Shared with the host activity through Koin, so it is the same view model instance the opener
     * uses.
     */
    val viewModel by sharedViewModel<AudiosViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(2131558479, null, false)
        // Id of the view that is checked, reported when it is missing
        var id = 2131361845
        val textInput = ViewBindings.findChildViewById(view, 2131361845) as TextInputEditText?
        if (textInput != null) {
            id = 2131363152
            if (ViewBindings.findChildViewById(view, 2131363152) as TextView? != null) {
                binding = ViewPair(view as LinearLayout, textInput)

                // The songs come with the dialog's arguments ("extra_songs"; none from the home screen's add row).
                val audioIds1 = lazy { DialogArgumentProvider(this, 1).invoke() as List<Any?>? }.value

                // A missing argument becomes an empty list, so the show listener always receives a
                // list.
                val audioIds = audioIds1 ?: emptyList()

                val editText = binding!!.second as TextInputEditText

                val dialog = f_2.y(this)
                    .setView(binding!!.first as LinearLayout)
                    .setBackground(BundleKt.dialogBackground(this))
                    .setPositiveButton(2132017347, null)
                    .setNegativeButton(2132017190, null)
                    .create()

                // Set before the dialog is returned, so it is in place on the first show.
                dialog.setOnShowListener(CreateShowListener(0, this, editText, dialog, audioIds))

                return dialog
            }
        }
        // Reached when either lookup fails.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
