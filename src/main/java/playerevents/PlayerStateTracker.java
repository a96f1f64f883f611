/*
 * Records the player's latest video id, playback position, playing flag and HTML5 player error as
 * player events arrive. NetworkStateTask reads these fields to restore playback after a reconnect
 * and clears the error once it has done so. loadOnReady is not written in this class and is only
 * read by that task.
 */
package playerevents;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerState;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import listeners.AbstractPlayerListener;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateTracker extends AbstractPlayerListener {
    public String videoId;
    public float startSeconds;
    public PlayerConstants$PlayerError error;
    public boolean isPlaying;
    public boolean loadOnReady;

    public PlayerStateTracker() {
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants$PlayerState state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(state, "state");
        // States other than PLAYING, PAUSED and ENDED, such as BUFFERING, leave isPlaying
        // unchanged.
        switch(state) {
            case PLAYING:
                this.isPlaying = true;
                break;
            case ENDED:
            case PAUSED:
                this.isPlaying = false;
        }

    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Each progress tick overwrites the position, so a restore resumes at the last reported
        // second; for example, after a tick of 42.5 the video is cued at 42.5.
        this.startSeconds = second;
    }

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // videoId may be null, and NetworkStateTask then skips any restore.
        this.videoId = videoId;
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants$PlayerError error) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(error, "error");
        // Only HTML5 player errors are kept. Other errors leave the field untouched and never
        // trigger a restore.
        if (error == PlayerConstants$PlayerError.HTML_5_PLAYER) {
            this.error = error;
        }

    }
}
