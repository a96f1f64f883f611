/*
 * Forwards the outcome of an image load for the player screen to its fragment: a failed load calls
 * setLoadingState with true, and a ready resource calls it with false.
 */
package app.player.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.music.audioplayer.playmp3music.ui.fragments.audios.player.PlayerPlaybackControlsFragment;

import imageloading.ImageLoadListener;

public final class PlayerImageLoadListener implements ImageLoadListener {
    public final PlayerPlaybackControlsFragment fragment;

    public PlayerImageLoadListener(PlayerPlaybackControlsFragment playerPlaybackControlsFragment) {
        this.fragment = playerPlaybackControlsFragment;
    }

    @Override // imageloading.ImageLoadListener
    public final void onLoadFailed(GlideException exception) {
        this.fragment.setLoadingState(true);
        return;
    }

    @Override // imageloading.ImageLoadListener
    public final void onResourceReady(Object resource) {
        // The cast throws ClassCastException if the loaded resource is not a Drawable.
        Drawable resource2 = (Drawable) resource;
        this.fragment.setLoadingState(false);
        return;
    }
}
