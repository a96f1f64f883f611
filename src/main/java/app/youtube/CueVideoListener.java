/*
 * One-shot callback that receives the player and sends the stored video id at zero seconds, either
 * with loadVideo or with cueVideo. It then removes itself from the player's listener set.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class CueVideoListener extends E6.a_2 {
    public final String videoId;
    public final YouTubePlayerView playerView;
    public final boolean autoPlay;

    public CueVideoListener(String videoId, YouTubePlayerView playerView, boolean autoPlay) {
        this.videoId = videoId;
        this.playerView = playerView;
        this.autoPlay = autoPlay;
    }

    @Override
    public final void f(D6.a_2 youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        String id = this.videoId;
        if (id != null) {
            // loadVideo is used only when the view's getCanPlay reports true and autoPlay was
            // requested. In every other case the video is only cued.
            if (this.playerView.d.getCanPlay$core_release() && this.autoPlay) {
                ((JavaScriptPlayer) youTubePlayer).loadVideo(id, 0.0f);
            } else {
                JavaScriptPlayer javaScriptPlayer = (JavaScriptPlayer) youTubePlayer;
                javaScriptPlayer.callFunction(javaScriptPlayer.webView, "cueVideo", id, Float.valueOf(0.0f));
            }
        }
        ((JavaScriptPlayer) youTubePlayer).listeners.remove(this);
    }
}
