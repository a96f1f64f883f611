package app.youtube;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Turns player commands into JavaScript calls on the WebView. Every call is posted to the main
 * looper, never run inline.
 */
public final class JavaScriptPlayer implements D6.a_2 {

    public final Handler handler;
    public final PlayerListenerHub webView;
    public final LinkedHashSet listeners;

    public JavaScriptPlayer(PlayerListenerHub playerListenerHub) {
        this.webView = playerListenerHub;
        this.handler = new Handler(Looper.getMainLooper());
        this.listeners = new LinkedHashSet();
    }

    public final void callFunction(PlayerListenerHub target, String functionName, Object... args) {
        ArrayList arr = new ArrayList(args.length);
        // Non-string arguments use toString, so a null argument throws NullPointerException before
        // anything is posted.
        for (Object arg : args) {
            // String arguments are quoted as JavaScript literals, with quotes and backslashes escaped.
            arr.add(arg instanceof String ? "'" + ((String) arg).replace("\\", "\\\\").replace("'", "\\'") + "'" : arg.toString());
        }
        // Posting defers the call, so the caller gets neither a result nor an error from the
        // script.
        this.handler.post(new PlayerTask(target, 0, functionName, arr));
    }

    public final void loadVideo(String videoId, float startSeconds) {
        e7.g_2.f(videoId, "videoId");
        // startSeconds goes through Float.toString, so 0.0f reaches the script as 0.0.
        Object[] objArr = {videoId, Float.valueOf(startSeconds)};
        this.callFunction(this.webView, "loadVideo", objArr);
    }
}
