/*
 * Holds a single library player view reference, fixed at construction.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.a_2;

public final class PlayerViewHolder {

    public final a_2 playerView;

    public PlayerViewHolder(a_2 youTubePlayerView) {
        this.playerView = youTubePlayerView;
    }
}
