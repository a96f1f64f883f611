/*
 * Lets the user remove a list of songs from the device and then refreshes the shared library view
 * model. onCreateDialog reads the songs from the arguments. On Android 11 and later it asks the
 * system to confirm a MediaStore delete request and deletes only if that request returns OK; on
 * older versions it shows its own cancel and delete layout. Both paths end in deleteSongs on an IO
 * coroutine, which dismisses the dialog, deletes the tracks through MediaUtils, removes each song
 * from the view model and reloads four library categories on the main thread. deleteSongs relies
 * on dialogContext and libraryViewModel, which onCreateDialog sets.
 */
package com.music.audioplayer.playmp3music.ui.dialog.songs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.loader.ServiceConnectionHolder
import com.bumptech.glide.f_2
import com.google.android.material.textview.MaterialTextView
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils
import com.music.audioplayer.playmp3music.ui.fragments.audios.LibraryViewModel
import com.music.audioplayer.playmp3music.ui.fragments.audios.ReloadType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DeleteSongsDialog : DialogFragment() {

    /**
     * Holds the inflated root plus the cancel and delete views, which the legacy path reads back
     * as first and second.
     */
    var binding: ServiceConnectionHolder? = null
    lateinit var libraryViewModel: LibraryViewModel

    /**
     * Kept in fields so deleteSongs, which dismisses the dialog before deleting, still has a
     * context to pass to MediaUtils.
     */
    var dialogContext: Context? = null
    var hostActivity: Activity? = null

    /**
     * Forced in onCreateDialog, so a missing "extra_songs" list makes the !! throw there;
     * BundleCompat picks the right getParcelableArrayList overload for the API level.
     */
    private val songs by lazy {
        BundleCompat.getParcelableArrayList(
            requireArguments(),
            "extra_songs",
            Song::class.java
        )!!
    }

    /* ----------------------------- DIALOG INIT ----------------------------- */

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_delete_songs, null, false)
        // Each lookup throws if the layout lacks that id; the guideline, icon and title are only
        // checked, not kept.
        val cancelButton = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.cancel)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cancel))
        val deleteButton = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.delete)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.delete))
        ViewBindings.findChildViewById<Guideline>(view, R.id.guideline)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.guideline))
        ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
        ViewBindings.findChildViewById<TextView>(view, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        binding = ServiceConnectionHolder(view as ConstraintLayout, 23, cancelButton, deleteButton)

        dialogContext = view.context
        // The cast throws ClassCastException if the root view's context is not an Activity.
        hostActivity = (binding!!.root as ConstraintLayout).context as Activity
        // Koin's getViewModel on the activity gives the activity-scoped instance, so removals and
        // reloads here reach the host's library screens; a null activity makes the cast throw.
        libraryViewModel = activity?.getViewModel<LibraryViewModel>() as LibraryViewModel

        // Reading the lazy value once lets both branches' callbacks capture the same list.
        val songs = songs

        /* --- Android 11+ (MediaStore delete request) --- */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Registered before launch; if the user declines, the result is not RESULT_OK and
            // nothing is deleted.
            val deleteRequest =
                registerForActivityResult(
                    ActivityResultContracts.StartIntentSenderForResult()
                ) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        // A scope of its own: deleteSongs dismisses this dialog first, which ends its lifecycle scope.
                        CoroutineScope(Dispatchers.IO).launch {
                            deleteSongs(songs)
                        }
                    }
                }

            try {
                hostActivity?.let {
                    // One content URI per song, in list order: two songs give a two-item list.
                    val uris = songs.map {
                        MediaUtils.getMediaUri(it.id)
                    }
                    val intent = MediaStore.createDeleteRequest(
                        it.contentResolver,
                        uris
                    )
                    // Launching shows the system confirmation; the callback above runs when it
                    // closes.
                    deleteRequest.launch(
                        IntentSenderRequest.Builder(intent).build()
                    )
                }
            } catch (e: Exception) {
                // A failure while building or launching the request dismisses the dialog with
                // nothing deleted.
                dismiss()
            }

            // Returns the base DialogFragment dialog, with none of the inflated layout set on it.
            return super.onCreateDialog(savedInstanceState)
        }

        /* --- Legacy delete --- */
        (binding!!.first as MaterialTextView).setOnClickListener { dismiss() }

        (binding!!.second as MaterialTextView).setOnClickListener {
            // An unscoped IO coroutine, since deleteSongs dismisses this dialog before its slow
            // work.
            CoroutineScope(Dispatchers.IO).launch {
                deleteSongs(songs)
            }
        }

        val builder = f_2.y(this)
            .setView(binding!!.root as ConstraintLayout)

        return builder.create()
    }

    /* ----------------------------- LIBRARY ----------------------------- */

    fun reloadLibrary() {
        // Asks for a reload of songs, artists, albums and playlists, in that order.
        libraryViewModel.reload(ReloadType.Songs)
        libraryViewModel.reload(ReloadType.Artists)
        libraryViewModel.reload(ReloadType.Albums)
        libraryViewModel.reload(ReloadType.Playlists)
    }

    /* ----------------------------- DELETE ----------------------------- */

    private suspend fun deleteSongs(songs: List<Song>) {
        // Closes the dialog before the file work starts.
        dismiss()

        if (!isAdded) return

        try {
            // With a null dialogContext nothing is deleted or removed, but the reload below still
            // runs.
            dialogContext?.let {
                MediaUtils.deleteTracks(it, songs)
                // map is used only for its side effect of removing each song from the view model.
                songs.map { song ->
                    libraryViewModel.removeSong(song)
                }
            }


            // Callers run this on Dispatchers.IO, so the reload is switched to the main thread.
            withContext(Dispatchers.Main) {
                reloadLibrary()
            }
        } catch (e: Exception) {
            // Any exception from deleting, removing or reloading is logged and swallowed, and the
            // library is then not reloaded.
            Log.e("DeleteSongsDialog", "onCreateDialog: deletion issue")
        }
    }
}
