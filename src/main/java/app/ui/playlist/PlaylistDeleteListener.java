/*
 * Kotlin callback that removes the playlist whose id it was given through the host's view model,
 * then tells the host to refresh and closes the delete dialog.
 */
package app.ui.playlist;

import android.app.Dialog;

import com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.FragmentYtPlaylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirm click of FragmentYtPlaylist's delete dialog: deletes the playlist, refreshes the list and dismisses the dialog. */
public final class PlaylistDeleteListener implements Function0<Unit> {
    private final FragmentYtPlaylist host;
    private final long playlistId;

    public PlaylistDeleteListener(FragmentYtPlaylist host, long playlistId) {
        this.host = host;
        this.playlistId = playlistId;
    }

    @Override
    public Unit invoke() {
        // The delete is requested before notifyAfterDelete, so the host refreshes only after the
        // removal has been issued.
        host.getViewModel().deletePlaylist(playlistId);
        host.notifyAfterDelete();
        Dialog dialog = host.getDeleteDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
