/*
 * A Kotlin Function0 written in Java, used as the remove dialog's confirm action. invoke dismisses
 * the host's dialog, then starts a DeleteVideoTask in the host's lifecycle scope. The removal
 * therefore runs as a coroutine and is cancelled if the host is destroyed first.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist;

import android.app.Dialog;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Confirm click of FragmentPlaylistSongs' remove dialog: closes the dialog and removes the video at position from the playlist. */
public final class RemoveSongClickListener implements Function0<Unit> {
    private final int position;
    private final long videoId;
    private final FragmentPlaylistSongs host;
    /**
     * Boxed, so a null playlist id is passed on to the task unchanged.
     */
    private final Long playlistId;

    public RemoveSongClickListener(int position, long videoId, FragmentPlaylistSongs host, Long playlistId) {
        this.position = position;
        this.videoId = videoId;
        this.host = host;
        this.playlistId = playlistId;
    }

    @Override
    public Unit invoke() {
        // Read at click time; a null dialog is skipped and the removal still runs.
        Dialog dialog = host.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // All four captured values go to the task; the listener keeps no result of its own.
        DeleteVideoTask task = new DeleteVideoTask(playlistId, host, videoId, position);
        // Default start schedules the coroutine at once; the lambda passes the coroutine's
        // continuation to task.run, which lets Java call that suspending body.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> task.run(continuation));
        // Function0<Unit> requires a Unit value back.
        return Unit.INSTANCE;
    }
}
