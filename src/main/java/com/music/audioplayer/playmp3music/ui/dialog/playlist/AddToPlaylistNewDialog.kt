/*
 * Builds a playlist picker whose rows are a fixed first row followed by one row per playlist,
 * taken from the "extra_playlists" argument or, failing that, from the shared view model. Two
 * parallel lists are built in the same order: TrackInfo rows for the adapter and plain names that,
 * with the songs and this fragment, go into PlaylistDialogData as the adapter's host. Row i
 * therefore matches name i. Creation throws, naming the missing view, when either checked view is
 * absent from the inflated layout.
 */
package com.music.audioplayer.playmp3music.ui.dialog.playlist

import app.databinding.PlaylistDialogData

import app.ui.presets.BoundItemAdapter as PlaylistPickerAdapter

import android.app.Dialog
import android.os.Bundle
import android.support.v4.media.session.v_2
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.work.BundleKt

import com.bumptech.glide.f_2
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity
import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel

import dialogs.DialogShowListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import preset.TrackInfo

class AddToPlaylistNewDialog : DialogFragment() {
    private var binding: v_2? = null

    @JvmField
    val viewModel = sharedViewModel<AudiosViewModel>()

    /**
     * The adapter is built on the first adapter.value, when it is attached to the list.
     */
    private val adapter = lazy {
        PlaylistPickerAdapter(PlaylistPickerAdapter.diffCallback)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(2131558468, null, false)
        // Id of the view that is checked, reported when it is missing
        var id = 2131362747
        val recyclerView = ViewBindings.findChildViewById(view, 2131362747) as RecyclerView?
        if (recyclerView != null) {
            // The id is switched before each lookup, so the exception at the end names the first
            // view that was missing.
            id = 2131363152
            if (ViewBindings.findChildViewById(view, 2131363152) as TextView? != null) {
                binding = v_2(8, view as LinearLayout, recyclerView)

                // Snapshot taken once; playlists added while the dialog is open do not appear.
                // The song sheet hands over the songs and the Room playlists it read ("extra_songs", "extra_playlists").
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                val playlist: List<PlaylistEntity> = lazy { requireArguments().get("extra_playlists") as List<PlaylistEntity>? ?: viewModel.value.playlists.value }.value
                @Suppress("DEPRECATION")
                val audioIds = lazy { requireArguments().get("extra_songs") as List<*>? }.value

                val newPlaylist = arrayListOf<String?>()

                val s = requireContext().resources.getString(2132017198)
                newPlaylist.add(s)

                // With two playlists this yields three rows; only the first has the true flag and
                // its own pair of resource ids.
                val item1 = arrayListOf<TrackInfo>()
                val ss = requireContext().resources.getString(2132017198)
                item1.add(TrackInfo(true, ss, 2131231630, 2131100575))

                playlist.forEach { item ->
                    val s1 = item.name
                    item1.add(TrackInfo(false, s1, 2131231631, 2131099748))
                    newPlaylist.add(item.name)
                }
                (binding!!.d as RecyclerView).adapter = adapter.value
                // The host is set before submitList, so the rows are delivered to an adapter that
                // already has its host.
                adapter.value.host = PlaylistDialogData(audioIds, this, newPlaylist)
                adapter.value.submitList(item1)


                val dialog = f_2.y(this)
                    .setView(binding!!.f as LinearLayout)
                    .setBackground(BundleKt.dialogBackground(this))
                    .setNegativeButton(2132017190, null)
                    .create()
                dialog.setOnShowListener(DialogShowListener(dialog, 0))

                return dialog
            }
        }
        // Reached when the list or the text view is missing, with id naming whichever check
        // failed.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
