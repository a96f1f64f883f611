/*
 * A dialog click handler with two uses chosen by kind: the add-to-playlist list and the share-song
 * list. The first constructor always sets kind 1 with audio ids and playlist names. The second
 * takes a kind with a song and share text and leaves the playlist fields null. onClick routes by
 * kind and by the clicked row; for sharing it builds an Intent and opens the system chooser from
 * the dialog.
 */
package com.onesignal.inAppMessages.internal;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils;
import com.music.audioplayer.playmp3music.ui.dialog.playlist.CreatePlaylistDialog;

import java.util.List;

/**
 * Item click handler of list dialogs. Kind 1 (add-to-playlist): row 0 opens the create-playlist dialog,
 * other rows name an existing playlist. Kind 2 (share song): 0 shares the audio file, 1 the share text,
 * 2 the audio file with the share text.
 */
public final class j_2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogFragment dialog;
    public final Object audioIds;
    public final List<String> playlistNames;
    public final Song song;
    public final String shareText;

    public j_2(DialogFragment dialog, Object audioIds, List<String> playlistNames) {
        this.kind = 1;
        this.dialog = dialog;
        this.audioIds = audioIds;
        this.playlistNames = playlistNames;
        this.song = null;
        this.shareText = null;
    }

    /**
     * The kind is taken as given; any kind other than 1 is handled as sharing.
     */
    public j_2(DialogFragment dialog, int kind, Song song, String shareText) {
        this.kind = kind;
        this.dialog = dialog;
        this.audioIds = null;
        this.playlistNames = null;
        this.song = song;
        this.shareText = shareText;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (kind == 1) {
            if (which == 0) {
                // The create dialog reads the pending audio ids from the shared view model itself.
                new CreatePlaylistDialog().show(dialog.getParentFragmentManager(), "ShowCreatePlaylistDialog");
            } else {
                Log.w("AddToPlaylist", "No playlist store to add " + audioIds + " to " + playlistNames.get(which));
            }
            return;
        }
        // requireContext throws if the dialog is no longer attached.
        Context context = dialog.requireContext();
        Intent intent;
        // Row 1 sends only the text as text/plain; rows 0 and 2, and any other row, start from the
        // file share intent.
        if (which == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
        } else {
            // With no song, intent stays null and the failure branch below runs.
            intent = song != null ? MediaUtils.INSTANCE.createShareIntent(context, song) : null;
            // Example: row 2 adds the same EXTRA_TEXT that row 1 sends, on top of the audio file.
            if (intent != null && which == 2) {
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
            }
        }
        // Only the file rows can reach this; the message goes to d_2.x and no chooser opens.
        if (intent == null) {
            com.bumptech.glide.d_2.x(context, 0, "Unable to share this song");
            return;
        }
        // With a null title the chooser asks every time instead of using a default app; it is
        // started from the dialog fragment.
        dialog.startActivity(Intent.createChooser(intent, null));
    }
}
