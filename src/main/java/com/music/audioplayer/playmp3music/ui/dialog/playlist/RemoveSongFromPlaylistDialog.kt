/*
 * Reads the songs lazily through DialogArgumentProvider on first use in onCreateDialog and titles
 * the dialog by their count. The positive button hands all of them to the shared AudiosViewModel,
 * which groups them by playlist.
 */
package com.music.audioplayer.playmp3music.ui.dialog.playlist

import a4.DialogArgumentProvider
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.f_2
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.models.PlaylistSong
import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** Confirms and takes the songs passed under "extra_songs" (PlaylistSong, each naming its playlist) out of their playlist. */
class RemoveSongFromPlaylistDialog : DialogFragment() {

    val viewModel by sharedViewModel<AudiosViewModel>()

    @Suppress("UNCHECKED_CAST")
    private val songs by lazy { DialogArgumentProvider(this, 3).invoke() as List<PlaylistSong> }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // One song is named by its title, and any other count is shown as a number, as in "Remove
        // 3 songs from the playlist?".
        val title = if (songs.size == 1) "Remove ${songs[0].title} from the playlist?" else "Remove ${songs.size} songs from the playlist?"
        return f_2.y(this)
            .setTitle(title)
            .setPositiveButton(R.string.remove_from_playlist) { _, _ -> viewModel.removeSongsFromPlaylist(songs) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
