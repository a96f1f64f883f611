/*
 * A click on the favorite control toggles the favorite state of whichever song AppCallbacks
 * reports as current at the moment of the click, not a song fixed when the listener was built.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.player;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.playback.AppCallbacks;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

public final class PlayerFavoriteClickListener implements View.OnClickListener {
    public final PlayerPlaybackControlsFragment fragment;

    public PlayerFavoriteClickListener(PlayerPlaybackControlsFragment frg) {
        this.fragment = frg;
    }

    @Override
    public void onClick(View it) {
        AppCallbacks app = AppCallbacks.INSTANCE;
        // The clicked view is not consulted.
        Song song = AppCallbacks.getCurrentSong();
        PlayerPlaybackControlsFragment frg = this.fragment;
        frg.toggleFavorite(song);
    }
}
