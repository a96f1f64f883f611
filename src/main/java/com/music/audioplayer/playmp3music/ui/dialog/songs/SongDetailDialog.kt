/*
 * Shows the details of one song passed under "extra_songs": file name, artist, album, path, size
 * and length. Every field first gets a placeholder, then is overwritten from the song. When the
 * song's data path exists on disk, name, path and size come from the file and the rest from the
 * song. Otherwise only the stored metadata is used. The layout goes into the builder returned by
 * f_2.x with the song_details title and an OK button whose null listener only closes the dialog.
 */
package com.music.audioplayer.playmp3music.ui.dialog.songs

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.f_2
import com.google.android.material.textview.MaterialTextView
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils
import dialogs.DialogShowListener
import java.io.File

class SongDetailDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val view = layoutInflater.inflate(R.layout.dialog_song_detail, null, false)
        // Each lookup throws NullPointerException naming the id if the layout lacks that view.
        val artistView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.artist)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.artist))
        val albumView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.album)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.album))
        val titleView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.file_name)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.file_name))
        val pathView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.file_path)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.file_path))
        val sizeView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.file_size)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.file_size))
        val lengthView = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.track_length)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.track_length))
        val layout = view as LinearLayout

        // Null when no song was passed; the dialog then shows only the placeholders set below.
        val song = requireArguments().getParcelable<Song>("extra_songs")

        // Each of these string resources takes one format argument; these values stay for any
        // field the song branch does not overwrite.
        titleView.setText(context.getString(R.string.item_title, "-"))
        artistView.setText(context.getString(R.string.item_artist, "Unknown"))
        albumView.setText(context.getString(R.string.item_album, "-"))
        pathView.setText(context.getString(R.string.item_path, "-"))
        sizeView.setText(context.getString(R.string.item_size, "-"))
        lengthView.setText(context.getString(R.string.item_length, "-"))

        song?.let { songs ->
            val file = File(songs.data)

            if (file.exists()) {
                titleView.setText(context.getString(R.string.item_title, file.name))

                // "<unknown>" is MediaStore's marker for a missing artist or album, shown here as
                // lowercase "unknown".
                if (songs.artistName == "<unknown>") {
                    artistView.setText(context.getString(R.string.item_artist, "unknown"))
                } else {
                    artistView.setText(context.getString(R.string.item_artist, songs.artistName))
                }

                if (songs.albumName == "<unknown>") {
                    albumView.setText(context.getString(R.string.item_album, "unknown"))
                } else {
                    albumView.setText(context.getString(R.string.item_album, songs.albumName))
                }

                pathView.setText(context.getString(R.string.item_path, file.absolutePath))

                @Suppress("LocalVariableName")
                val _1_MB: Long = 1024L * 1024L
                // Integer division truncates: 5,767,168 bytes / 1,048,576 gives "5 MB", and any
                // file under 1 MB shows "0 MB".
                sizeView.setText(context.getString(R.string.item_size, "${file.length() / _1_MB} MB"))

                try {
                    lengthView.setText(
                        context.getString(
                            R.string.item_length,
                            MediaUtils.formatClock(songs.duration)
                        )
                    )
                } catch (e: Exception) {
                    lengthView.setText(
                        context.getString(
                            R.string.item_length,
                            MediaUtils.formatClock(songs.duration)
                        )
                    )
                }
            } else {
                // Without the file, path and size keep their "-" placeholders, and both artist and
                // album are formatted with the item_artistMeta resource.
                titleView.setText(context.getString(R.string.item_title, songs.title))
                artistView.setText(context.getString(R.string.item_artistMeta, songs.artistName))
                albumView.setText(context.getString(R.string.item_artistMeta, songs.albumName))
                lengthView.setText(
                    context.getString(
                        R.string.item_length,
                        MediaUtils.formatClock(songs.duration)
                    )
                )
            }
        }

        val builder = f_2.x(this, R.string.song_details)
            .setPositiveButton(android.R.string.ok, null)
            .setView(layout)

        // The show listener is set on the created dialog, so it receives this dialog instance.
        return builder.create().apply {
            setOnShowListener( DialogShowListener(this, 1) )
        }
    }

}
