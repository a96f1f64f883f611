/*
 * Forwards every YouTubePlayer call unchanged to receiver, so it can stand wherever the library
 * player is expected, including the library's own utilities. callFunction instead maps a
 * JavaScript-style name onto the matching method of whatever player it is given, which need not be
 * receiver.
 */
package youtubeweb;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.BooleanProvider;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/** YouTubePlayer that hands every call to the library player it wraps, and can also call a player function by its JavaScript name. */
public final class PlayerBridge implements YouTubePlayer {
    public final YouTubePlayer receiver;

    public PlayerBridge(YouTubePlayer receiver) {
        this.receiver = receiver;
    }

    /** Calls the IFrame function functionName (seekTo, playVideo, pauseVideo, toggleFullscreen, loadVideo, cueVideo...) on target. */
    public final void callFunction(YouTubePlayer target, String functionName, Object... args) {
        // The string switch compares with equals, so names are case-sensitive and "playvideo"
        // throws. Arguments are read by position and cast, so a missing or wrongly typed argument
        // throws before any player call is made.
        switch (functionName) {
            // Any Number works: callFunction(target, "seekTo", 42) seeks to 42.0 seconds.
            case "seekTo": target.seekTo(((Number) args[0]).floatValue()); break;
            case "playVideo": target.play(); break;
            case "pauseVideo": target.pause(); break;
            case "toggleFullscreen": target.toggleFullscreen(); break;
            case "nextVideo": target.nextVideo(); break;
            case "previousVideo": target.previousVideo(); break;
            case "mute": target.mute(); break;
            case "unMute": target.unMute(); break;
            // intValue truncates, so 55.9 sets the volume to 55.
            case "setVolume": target.setVolume(((Number) args[0]).intValue()); break;
            // The start offset is optional: ("abc") starts at 0, and ("abc", 30) starts at 30.0
            // seconds.
            case "loadVideo": target.loadVideo((String) args[0], args.length > 1 ? ((Number) args[1]).floatValue() : 0f); break;
            case "cueVideo": target.cueVideo((String) args[0], args.length > 1 ? ((Number) args[1]).floatValue() : 0f); break;
            // Names not listed above, such as setLoop or playVideoAt, are rejected here even
            // though the bridge forwards those methods below.
            default: throw new IllegalArgumentException("Unknown player function: " + functionName);
        }
    }

    @Override public void loadVideo(String videoId, float startSeconds) { receiver.loadVideo(videoId, startSeconds); }
    @Override public void cueVideo(String videoId, float startSeconds) { receiver.cueVideo(videoId, startSeconds); }
    @Override public void play() { receiver.play(); }
    @Override public void pause() { receiver.pause(); }
    @Override public void nextVideo() { receiver.nextVideo(); }
    @Override public void previousVideo() { receiver.previousVideo(); }
    @Override public void playVideoAt(int index) { receiver.playVideoAt(index); }
    @Override public void setLoop(boolean loop) { receiver.setLoop(loop); }
    @Override public void setShuffle(boolean shuffle) { receiver.setShuffle(shuffle); }
    @Override public void mute() { receiver.mute(); }
    @Override public void unMute() { receiver.unMute(); }
    @Override public void isMutedAsync(BooleanProvider callback) { receiver.isMutedAsync(callback); }
    @Override public void setVolume(int volumePercent) { receiver.setVolume(volumePercent); }
    @Override public void seekTo(float time) { receiver.seekTo(time); }
    @Override public void setPlaybackRate(PlayerConstants.PlaybackRate rate) { receiver.setPlaybackRate(rate); }
    @Override public void toggleFullscreen() { receiver.toggleFullscreen(); }
    /**
     * Listener registration also goes to receiver, so a listener added through the bridge receives
     * the wrapped player's events.
     */
    @Override public boolean addListener(YouTubePlayerListener listener) { return receiver.addListener(listener); }
    @Override public boolean removeListener(YouTubePlayerListener listener) { return receiver.removeListener(listener); }
}
