/*
 * Runs once the library player is ready. It wraps the player in a PlayerBridge stored on the
 * fragment, so later controls go through the wrapper, then loads the fragment's videoId from 0
 * seconds and records it in the watch history.
 */
package youtube;

import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.FragmentYtPlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

import youtubeweb.PlayerBridge;

/** Ready listener of the video player screen: keeps the player as the fragment's controller, starts the fragment's video and saves it to the watch history. */
public final class YoutubeReadyListener extends AbstractYouTubePlayerListener {
    public final FragmentYtPlayer fragment;
    public final int kind;

    public YoutubeReadyListener(FragmentYtPlayer fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        FragmentYtPlayer player = this.fragment;
        PlayerBridge bridge = new PlayerBridge(youTubePlayer);
        player.playerController = bridge;
        String videoId = player.videoId;
        // An empty id, or the literal text "null", leaves the player ready and controllable but
        // loads nothing and writes no history.
        if (videoId.isEmpty() || videoId.equals("null")) {
            return;
        }
        // Plays at once while the screen is resumed, otherwise only cues the video.
        YouTubePlayerUtils.loadOrCueVideo(bridge, player.getLifecycle(), videoId, 0f);
        // The history time is System.currentTimeMillis(), in milliseconds since the epoch, saved
        // with the fragment's title, channel and thumbnail.
        player.getHistoryViewModel().insertHistory(videoId, System.currentTimeMillis(), player.title, player.channel, player.thumbnail);
    }
}
