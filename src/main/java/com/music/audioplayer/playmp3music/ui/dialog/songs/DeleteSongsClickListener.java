/*
 * Before deleting songs, shuffles the queue if the only song being deleted is the one now playing.
 * Then it starts the dialog's deletion coroutine on a new IO scope.
 */
package com.music.audioplayer.playmp3music.ui.dialog.songs;

import android.view.View;

import app.playback.AppCallbacks;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import coroutines.CoroutineScopes;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DeleteSongsClickListener implements View.OnClickListener {
    public final List songs;
    public final DeleteSongsDialog dialog;

    public DeleteSongsClickListener(List list, DeleteSongsDialog deleteSongsDialog) {
        this.songs = list;
        this.dialog = deleteSongsDialog;
    }

    @Override
    public final void onClick(View view) {
        List list = this.songs;
        // Only a one-song deletion is compared with the current song; with two or more songs, no
        // check is made.
        if (list.size() == 1) {
            Song song = (Song) list.get(0);
            Intrinsics.checkNotNullParameter(song, "song");
            // Songs are matched by id, and only while playback is active. A paused current song is
            // not compared.
            if (AppCallbacks.isPlaying() && song.getId() == AppCallbacks.getCurrentSong().getId()) {
                AppCallbacks.shuffleQueue();
            }
        }

        // Runs for every list size, including after the shuffle. The scope is created for each
        // click from the IO dispatcher.
        BuildersKt.launch(
                CoroutineScopes.create(Dispatchers.IO),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DeleteSongsDialog$onCreateDialog$4$1(this.dialog, list, null));
    }
}
