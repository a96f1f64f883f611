/*
 * Function0 used as the rename dialog's confirm action. It reads the text field, trims it and,
 * when something remains, hands the name and the playlist id to the host.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist;

import app.databinding.EditTextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Rename click of FragmentYtPlaylist's rename dialog: saves the typed name (if not blank) for the playlist. */
public final class RenamePlaylistClickListener implements Function0<Unit> {
    private final EditTextHolder holder;
    private final FragmentYtPlaylist host;
    private final long playlistId;

    public RenamePlaylistClickListener(EditTextHolder holder, FragmentYtPlaylist host, long playlistId) {
        this.holder = holder;
        this.host = host;
        this.playlistId = playlistId;
    }

    @Override
    public Unit invoke() {
        // Example: "  Rock  " becomes "Rock", while "   " becomes empty and is ignored, so the old
        // name stays.
        String name = holder.input.getText().toString().trim();
        if (!name.isEmpty()) {
            host.updatePlaylistName(playlistId, name);
        }
        // Function0<Unit> requires a Unit value back.
        return Unit.INSTANCE;
    }
}
