/*
 * Wires the create-playlist dialog's positive button once the dialog is shown, since
 * AlertDialog.getButton returns the button only after show. The click reads the typed name and
 * rejects a blank one with an error on the field. Otherwise it asks the owner's view model to add
 * the held songs to that playlist, then dismisses the dialog.
 */
package listeners;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.ui.dialog.playlist.CreatePlaylistDialog;

import java.util.List;

/** On show of the create-playlist dialog (kind 0), makes its positive button create the named playlist with the songs and close. */
public final class CreateShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    private final CreatePlaylistDialog owner;
    private final EditText input;
    private final AlertDialog dialog;
    private final List songs;

    public CreateShowListener(int kind, CreatePlaylistDialog owner, EditText input, AlertDialog dialog, List songs) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.dialog = dialog;
        this.songs = songs;
    }

    @Override
    public void onShow(DialogInterface shown) {
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Set here rather than through the builder so an empty name keeps the dialog open.
        positive.setOnClickListener(v -> {
            // A null text counts as empty, and surrounding spaces are trimmed. So "  Rock  " is
            // saved as "Rock", while "   " is rejected and the dialog stays open.
            String name = input.getText() == null ? "" : input.getText().toString().trim();
            if (name.isEmpty()) {
                input.setError(owner.getString(R.string.playlist_name_empty));
                return;
            }
            owner.getViewModel().addSongsToPlaylist(owner.requireContext(), name, songs);
            dialog.dismiss();
        });
    }
}
