/*
 * Adapts an animation end to the engine: invoke ignores the animator it receives and calls
 * endCrossFade on the engine stored at construction.
 */
package com.music.audioplayer.playmp3music.helpers.audios.services;

import android.animation.Animator;

/** Run when a cross-fade animation ends: the faded-out player is stopped and the engine leaves the fade. */
public final class AnimatorAction {
    public final PlaybackEngine engine;

    public AnimatorAction(PlaybackEngine engine) {
        this.engine = engine;
    }

    public void invoke(Animator animator) {
        engine.endCrossFade();
    }
}
