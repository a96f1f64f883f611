/*
 * Fills an edit field with the current playlist name. On OK it trims the input, renames the
 * playlist through PlaylistStore on the IO dispatcher, then forces AudiosViewModel to reload its
 * playlists on the main thread so the lists show the new name. The OK button is wired in the show
 * listener, so the dialog closes only after a valid name.
 */
package com.music.audioplayer.playmp3music.ui.dialog.playlist

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.f_2
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity
import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel
import com.music.audioplayer.playmp3music.ui.fragments.audios.ReloadType
import datasource.PlaylistStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Asks for a new name for the playlist passed under "extra_playlist_id" (the PlaylistEntity itself)
 * and renames it in Room.
 */
class RenamePlaylistDialog : DialogFragment() {

    val viewModel by sharedViewModel<AudiosViewModel>()

    private val playlistStore by inject<PlaylistStore>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("DEPRECATION")
        val playlist = requireArguments().get("extra_playlist_id") as PlaylistEntity

        // Same name-input layout as CreatePlaylistDialog.
        val view = layoutInflater.inflate(2131558479, null, false)
        // A layout without that child fails at once, with the resource name in the message.
        val editText = ViewBindings.findChildViewById(view, 2131361845) as EditText?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131361845)))
        editText.setText(playlist.playlistName)
        // Puts the cursor after the filled-in name, for example after 5 characters for "Chill".
        editText.setSelection(editText.text?.length ?: 0)

        val dialog = f_2.y(this)
            .setTitle("Rename playlist")
            .setView(view)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .create()

        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                // Whitespace at both ends is dropped, so "  Road  " is saved as "Road" and an
                // entry of only spaces counts as blank.
                val name = editText.text?.toString()?.trim().orEmpty()
                // A blank name is refused and the dialog stays open.
                if (name.isEmpty()) {
                    editText.error = "Enter a name"
                    return@setOnClickListener
                }
                // The store and view model are read into locals before launch, so the coroutine
                // does not touch this fragment's properties after it closes.
                val store = playlistStore
                val model = viewModel
                // Runs in the activity's scope so the rename finishes after this dialog closes.
                requireActivity().lifecycleScope.launch(Dispatchers.IO) {
                    store.renamePlaylist(playlist.id, name)
                    // forceReload must be called on Main; it starts its own IO read, and reloads
                    // then emits Playlists.
                    withContext(Dispatchers.Main) { model.forceReload(ReloadType.Playlists) }
                }
                dialog.dismiss()
            }
        }
        return dialog
    }
}
