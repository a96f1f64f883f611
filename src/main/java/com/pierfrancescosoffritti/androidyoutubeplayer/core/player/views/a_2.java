/*
 * A 16:9 frame that holds the given player view as its only child, filling it in both directions.
 * It also keeps a set j, a flag o that starts true, and a ready flag behind the $core_release
 * accessors.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.view.ViewGroup;

import app.youtube.PlayerListenerHub;

import java.util.LinkedHashSet;

/**
 * 16:9 frame hosting the player WebView (c); j holds callbacks waiting for the player to be ready and
 * o tells whether playback is allowed while the view is in the foreground.
 */
public final class a_2 extends SixteenByNineFrameLayout {
    public final PlayerListenerHub c;
    /**
     * A LinkedHashSet keeps insertion order and ignores duplicates, so entries are visited in the
     * order they were first added.
     */
    public final LinkedHashSet j = new LinkedHashSet();
    public boolean o = true;
    /**
     * False until setYouTubePlayerReady$core_release is called; nothing in this class sets it.
     */
    private boolean youTubePlayerReady;

    public a_2(Context context, PlayerListenerHub player) {
        super(context);
        this.c = player;
        addView(this.c, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isYouTubePlayerReady$core_release() {
        return youTubePlayerReady;
    }

    public void setYouTubePlayerReady$core_release(boolean ready) {
        this.youTubePlayerReady = ready;
    }
}
