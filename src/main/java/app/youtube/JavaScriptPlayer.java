/*
 * Implements the player interface by turning each command into a JavaScript function call on the
 * hosting web view. Arguments are rendered as source text. The call is posted to a main-looper
 * handler as a PlayerTask, so commands run later, in post order, on the UI thread whichever thread
 * issued them. The listener set kept here is shared: the hub web view copies and clears it, and
 * one-shot listeners remove themselves from it.
 */
package app.youtube;

import android.os.Handler;
import android.os.Looper;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.BooleanProvider;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstantsKt;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class JavaScriptPlayer implements YouTubePlayer {

    /**
     * PlayerListenerHub.destroy removes everything still queued on this handler.
     */
    public final Handler handler;
    /**
     * The web view that every command in this class targets.
     */
    public final PlayerListenerHub webView;
    /**
     * Insertion-ordered and free of duplicates, so adding a listener that is already present
     * returns false and keeps one entry.
     */
    public final LinkedHashSet listeners;

    public JavaScriptPlayer(PlayerListenerHub playerListenerHub) {
        this.webView = playerListenerHub;
        this.handler = new Handler(Looper.getMainLooper());
        this.listeners = new LinkedHashSet();
    }

    public final void callFunction(PlayerListenerHub target, String functionName, Object... args) {
        // Non-strings go through toString, so a null argument throws here. Example:
        // loadVideo("a'b", 0f) yields the arguments 'a\'b' and 0.0, and the page runs
        // loadVideo('a\'b',0.0).
        ArrayList arr = new ArrayList(args.length);
        for (Object arg : args) {
            // String arguments are quoted as JavaScript literals, with quotes and backslashes escaped.
            arr.add(arg instanceof String ? "'" + ((String) arg).replace("\\", "\\\\").replace("'", "\\'") + "'" : arg.toString());
        }
        // Kind 0 of PlayerTask joins the arguments with commas and loads the result as a
        // javascript: URL.
        this.handler.post(new PlayerTask(target, 0, functionName, arr));
    }

    public final void loadVideo(String videoId, float startSeconds) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Object[] objArr = {videoId, Float.valueOf(startSeconds)};
        this.callFunction(this.webView, "loadVideo", objArr);
    }

    // The rest of the YouTubePlayer commands, each the same-named function of the player page.
    public final void cueVideo(String videoId, float startSeconds) {
        this.callFunction(this.webView, "cueVideo", videoId, Float.valueOf(startSeconds));
    }

    public final void play() {
        this.callFunction(this.webView, "playVideo");
    }

    public final void pause() {
        this.callFunction(this.webView, "pauseVideo");
    }

    public final void nextVideo() {
        this.callFunction(this.webView, "nextVideo");
    }

    public final void previousVideo() {
        this.callFunction(this.webView, "previousVideo");
    }

    public final void playVideoAt(int index) {
        this.callFunction(this.webView, "playVideoAt", Integer.valueOf(index));
    }

    public final void setLoop(boolean loop) {
        this.callFunction(this.webView, "setLoop", Boolean.valueOf(loop));
    }

    public final void setShuffle(boolean shuffle) {
        this.callFunction(this.webView, "setShuffle", Boolean.valueOf(shuffle));
    }

    public final void mute() {
        this.callFunction(this.webView, "mute");
    }

    public final void unMute() {
        this.callFunction(this.webView, "unMute");
    }

    /** Asks the page's player object directly; the answer comes back on the main thread. */
    public final void isMutedAsync(BooleanProvider callback) {
        // Only the exact result text true gives true; any other value, null included, gives false.
        this.handler.post(() -> this.webView.evaluateJavascript("player.isMuted()", value -> callback.accept("true".equals(value))));
    }

    public final void setVolume(int volumePercent) {
        // The range is inclusive: 0 and 100 pass, while -1 or 101 throw before anything is posted.
        if (volumePercent < 0 || volumePercent > 100) {
            throw new IllegalArgumentException("Volume must be between 0 and 100");
        }
        this.callFunction(this.webView, "setVolume", Integer.valueOf(volumePercent));
    }

    public final void seekTo(float time) {
        this.callFunction(this.webView, "seekTo", Float.valueOf(time));
    }

    public final void setPlaybackRate(PlayerConstants.PlaybackRate playbackRate) {
        // The enum is converted to its numeric rate by the library helper before formatting.
        this.callFunction(this.webView, "setPlaybackRate", Float.valueOf(PlayerConstantsKt.toFloat(playbackRate)));
    }

    public final void toggleFullscreen() {
        this.callFunction(this.webView, "toggleFullscreen");
    }

    public final boolean addListener(YouTubePlayerListener listener) {
        return this.listeners.add(listener);
    }

    public final boolean removeListener(YouTubePlayerListener listener) {
        return this.listeners.remove(listener);
    }
}
