/*
 * Defers a coroutine until the fragment is resumed, for one of two fragment types chosen by kind.
 * Kind 0 casts the stored Fragment to FragmentPlaylistSongs; any other value casts it to
 * FragmentYtPlaylist. Each branch does nothing when the fragment is not added.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

public final class PlaylistTask implements Runnable {
    public final int kind;
    public final Fragment fragment;

    /**
     * The kind must match the fragment's class, or the cast in run throws ClassCastException; for
     * example, kind 0 with a FragmentYtPlaylist fails.
     */
    public PlaylistTask(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FragmentPlaylistSongs fragmentPlaylistSongs = (FragmentPlaylistSongs) this.fragment;
                if (fragmentPlaylistSongs.isAdded()) {
                    LifecycleOwnerKt.getLifecycleScope(fragmentPlaylistSongs).launchWhenResumed(new FragmentPlaylistSongs$showDeleteDialog$1$1$1$1$1(fragmentPlaylistSongs, null));
                    return;
                }
                return;
            default:
                FragmentYtPlaylist fragmentYtPlaylist = (FragmentYtPlaylist) this.fragment;
                if (fragmentYtPlaylist.isAdded()) {
                    LifecycleOwnerKt.getLifecycleScope(fragmentYtPlaylist).launchWhenResumed(new FragmentYtPlaylist$showDeleteDialog$1$1$1(fragmentYtPlaylist, null));
                    return;
                }
                return;
        }
    }
}
