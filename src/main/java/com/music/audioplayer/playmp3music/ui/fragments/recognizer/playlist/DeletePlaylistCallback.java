/*
 * Confirms a delete from FragmentPlaylistSongs. It dismisses the fragment's dialog if there is
 * one, then launches FragmentPlaylistSongs$showDeleteDialog$1$1$1 in the fragment's lifecycle
 * scope. The coroutine receives the playlist id, the item id and the position captured at
 * construction.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist;

import kotlin.Unit;

import android.app.Dialog;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DeletePlaylistCallback implements Function0 {
    public final long $id;
    /**
     * Nullable; it is passed to the coroutine unchanged, null included.
     */
    public final Long $playlistId;
    public final int position;
    public final FragmentPlaylistSongs fragment;

    public DeletePlaylistCallback(int position, long id, FragmentPlaylistSongs fragmentPlaylistSongs, Long playlistId) {
        this.fragment = fragmentPlaylistSongs;
        this.$playlistId = playlistId;
        this.$id = id;
        this.position = position;
    }

    @Override // functions.Function0
    public final Object invoke() {
        FragmentPlaylistSongs fragmentPlaylistSongs = this.fragment;
        Dialog dialog = fragmentPlaylistSongs.dialog;
        // dialog can be null, so dismiss is called only when one is set. Dismissal always happens
        // before the coroutine is launched.
        if (dialog != null) {
            dialog.dismiss();
        }
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragmentPlaylistSongs);
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentPlaylistSongs$showDeleteDialog$1$1$1(this.$playlistId, fragmentPlaylistSongs, this.$id, this.position, null));
        return Unit.INSTANCE;
    }
}
