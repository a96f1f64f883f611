/*
 * Feeds YouTube player events back into FragmentYtPlayer: state changes set the isLoading and
 * isFullscreen flags and the play button icon, while time and duration events drive the seek bar
 * and its time labels. The seek bar works in whole seconds, the same unit a user drag sends to the
 * player through seekTo, so progress and max stay consistent.
 */
package app.ytplayer.ui;

import android.content.Context;
import android.util.Log;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.FragmentYtPlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import compat.ContextPermissions;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import youtubelistener.YoutubePlayerListener;

public final class YouTubePlayerListener implements YoutubePlayerListener {
    public final FragmentYtPlayer fragment;

    public YouTubePlayerListener(FragmentYtPlayer fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        FragmentYtPlayer player = this.fragment;
        Context context = player.getContext();
        // With no context nothing changes, so events after the fragment detaches leave both flags
        // as they were.
        if (context != null) {
            switch (state) {
                case PLAYING:
                    // PLAYING sets isFullscreen, which re-arms the next and previous clicks in
                    // PlayerClickListener, and sets isLoading so the play button pauses.
                    player.isFullscreen = true;
                    player.isLoading = true;
                    player.binding.mThumbnail.setImageDrawable(ContextPermissions.getDrawable(context, R.drawable.ic_pause_play_yt_player));
                    break;
                case PAUSED:
                    player.binding.mThumbnail.setImageDrawable(ContextPermissions.getDrawable(context, R.drawable.ic_yt_player_play_btn));
                    player.isLoading = false;
                    break;
                // Any other state, such as buffering or ended, clears isLoading and keeps the
                // current icon.
                default:
                    player.isLoading = false;
                    break;
            }
        }
    }

    /**
     * Quality, rate, load, video id, ready, error and API callbacks are left empty.
     */
    @Override
    public final void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {
    }

    @Override
    public final void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        FragmentYtPlayer fragmentYtPlayer = this.fragment;
        // Seconds are truncated for the bar and scaled to milliseconds for the label; 75.8 becomes
        // progress 75 and formatDuration(75000).
        fragmentYtPlayer.binding.mSeekBar.setProgress((int) second);
        fragmentYtPlayer.binding.mDescription.setText(MediaUtils.formatDuration(((int) second) * 1000));
    }

    @Override
    public final void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        Log.d(this.fragment.logTag, "video duration: " + duration);
        // The bar's max uses the same truncated seconds, so a 212.4 second video gives max 212.
        this.fragment.binding.mSeekBar.setMax((int) duration);
        this.fragment.binding.mDuration.setText(MediaUtils.formatDuration(((int) duration) * 1000));
    }

    @Override
    public final void onLoaded(YouTubePlayer youTubePlayer) {
    }

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
    }

    @Override
    public final void onApiChange(YouTubePlayer youTubePlayer) {
    }
}
