/*
 * Kotlin click callback that closes one of the host fragment's dialogs without changing any data;
 * mode picks which one.
 */
package app.ui.playlist;

import android.app.Dialog;

import com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.FragmentYtPlaylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Cancel click of FragmentYtPlaylist's dialogs: mode 0 dismisses the rename dialog, any other mode the delete dialog. */
public final class PlaylistClickListener implements Function0<Unit> {
    private final FragmentYtPlaylist host;
    private final int mode;

    public PlaylistClickListener(FragmentYtPlaylist host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public Unit invoke() {
        // The dialog is looked up at click time, not at construction, and a null one is skipped,
        // so a click never needs the dialog to exist.
        Dialog dialog = mode == 0 ? host.getUpdateDialog() : host.getDeleteDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
