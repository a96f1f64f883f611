/*
 * Adds onLoaded to the library's listener and gives onVideoLoadedFraction an empty body, so
 * implementers may skip that callback but must still write onLoaded and the rest.
 */
package youtubelistener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/** The library's player listener plus an onLoaded call; the loaded-fraction event is ignored by default. */
public interface YoutubePlayerListener extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener {
    void onLoaded(YouTubePlayer youTubePlayer);

    @Override
    default void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {
    }
}
