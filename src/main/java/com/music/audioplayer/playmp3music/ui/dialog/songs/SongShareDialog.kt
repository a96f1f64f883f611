/*
 * Offers three ways to share one song passed under "extra_songs": audio files only, the song's
 * share text in curly quotes, or audio notes. Picking an item is handled by j_2, which gets this
 * fragment, the song and the text.
 */
package com.music.audioplayer.playmp3music.ui.dialog.songs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.f_2
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.onesignal.inAppMessages.internal.j_2
import dialogs.DialogShowListener

class SongShareDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val song = requireArguments().getParcelable<Song>("extra_songs")
        val text = getString(R.string.share_song_text)
        // share_song_text is formatted with title then album; with no song both arguments are
        // null.
        val shareSubText = String.format(text, song?.title, song?.albumName)
        val choices = arrayOf<CharSequence>(
            getString(R.string.only_audio_files),
            """“$shareSubText”""",
            getString(R.string.audio_notes)
        )

        val builder = f_2.x(this, R.string.share_song)
            .setItems(choices, j_2(this, 2, song, shareSubText))
            .setNegativeButton(R.string.action_cancel, null)

        return builder.create().apply {
            setOnShowListener( DialogShowListener(this, 1) )
        }
    }
}
