/*
 * Runs on the main thread to react to a network change for each PlayerViewHolder in the owner's
 * listener list. On kind 0 (network available), a player that is not ready is initialized. A ready
 * player whose tracker holds a video id and an HTML5 player error gets that video reloaded or cued
 * at the last position, and the error is then cleared. Any other kind walks the list without
 * acting on the holders. The restored state comes from PlayerStateTracker, which player events
 * keep up to date.
 */
package playerevents;

import app.loader.ServiceConnectionHolder;

import app.youtube.JavaScriptPlayer;
import app.youtube.PlayerViewHolder;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class NetworkStateTask implements Runnable {
    public final int kind;
    public final ServiceConnectionHolder owner;

    public NetworkStateTask(int kind, ServiceConnectionHolder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ServiceConnectionHolder connectionHolder = owner;
                Intrinsics.checkNotNullParameter(connectionHolder, "this$0");
                // The list is cast to ArrayList and iterated directly, so listeners added or
                // removed during this loop would make the iterator throw.
                Iterator iterator = ((ArrayList) connectionHolder.listeners).iterator();
                while (iterator.hasNext()) {
                    PlayerViewHolder holder = (PlayerViewHolder) iterator.next();
                    // A player that never became ready is started from scratch through its stored
                    // initialize function, not restored.
                    if (!holder.playerView.isYouTubePlayerReady) {
                        LegacyYouTubePlayerView playerView = holder.playerView;
                        ((Function0) playerView.initialize).invoke();
                    } else {
                        YouTubePlayer youTubePlayer = holder.playerView.getWebViewYouTubePlayer$core_release().getYoutubePlayer$core_release();
                        PlayerStateTracker playerStateTracker = holder.playerView.playbackResumer;
                        playerStateTracker.getClass();
                        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                        String videoId = playerStateTracker.videoId;
                        // Without a recorded video id there is nothing to restore, and the error
                        // stays set.
                        if (videoId != null) {
                            // Recovery runs only after an HTML5 player error. If the video was
                            // playing and loadOnReady is true, it is reloaded and plays from
                            // startSeconds; if loadOnReady is false, it is only cued there.
                            if (playerStateTracker.isPlaying && playerStateTracker.error == PlayerConstants$PlayerError.HTML_5_PLAYER) {
                                if (playerStateTracker.loadOnReady) {
                                    ((JavaScriptPlayer) youTubePlayer).loadVideo(videoId, playerStateTracker.startSeconds);
                                } else {
                                    JavaScriptPlayer javaScriptPlayer = (JavaScriptPlayer) youTubePlayer;
                                    Object[] arguments = new Object[]{videoId, playerStateTracker.startSeconds};
                                    javaScriptPlayer.callFunction(javaScriptPlayer.webView, "cueVideo", arguments);
                                }
                            } else if (!playerStateTracker.isPlaying && playerStateTracker.error == PlayerConstants$PlayerError.HTML_5_PLAYER) {
                                float startSeconds = playerStateTracker.startSeconds;
                                JavaScriptPlayer javaScriptPlayer = (JavaScriptPlayer) youTubePlayer;
                                Object[] arguments = new Object[]{videoId, startSeconds};
                                javaScriptPlayer.callFunction(javaScriptPlayer.webView, "cueVideo", arguments);
                            }

                            // Clearing the error stops a later reconnect from restoring again
                            // until a new HTML5 error is recorded.
                            playerStateTracker.error = null;
                        }
                    }
                }
                return;
            }
            default: {
                ServiceConnectionHolder connectionHolder = owner;
                Intrinsics.checkNotNullParameter(connectionHolder, "this$0");
                Iterator iterator = ((ArrayList) connectionHolder.listeners).iterator();
                while (iterator.hasNext()) {
                    PlayerViewHolder holder = (PlayerViewHolder) iterator.next();
                    // getClass() throws NullPointerException for a null holder; no other action is
                    // taken when the network is lost.
                    holder.getClass();
                }
            }
        }
    }
}
