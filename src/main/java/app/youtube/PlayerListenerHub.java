/*
 * Web view that hosts the player page and owns the JavaScriptPlayer bridge, built with this view
 * as its script target. It hands out the bridge and a copy of its listeners, and clears both on
 * destroy. While background playback is enabled, it hides window-hidden changes from WebView.
 */
package app.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class PlayerListenerHub extends WebView {

    public boolean backgroundPlaybackEnabled;
    public final FullscreenHandler eventListeners;
    public final JavaScriptPlayer playerBridge;
    public Function1 customPlayerUi;

    public PlayerListenerHub(Context context, FullscreenHandler fullscreenHandler) {
        super(context, (AttributeSet) null, 0);
        this.eventListeners = fullscreenHandler;
        this.playerBridge = new JavaScriptPlayer(this);
    }

    @Override
    public final void destroy() {
        JavaScriptPlayer instance = this.playerBridge;
        instance.listeners.clear();
        // A null token removes every pending callback and message, so queued commands cannot reach
        // the view after super.destroy.
        instance.handler.removeCallbacksAndMessages((Object) null);
        super.destroy();
    }

    public YouTubePlayer getInstance() {
        return this.playerBridge;
    }

    public Collection<YouTubePlayerListener> getListeners() {
        // Returns a new set, so callers can iterate it while listeners remove themselves from the
        // live one.
        return (Collection) CollectionsKt.toSet(this.playerBridge.listeners);
    }

    public final YouTubePlayer getYoutubePlayer$core_release() {
        return this.playerBridge;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // With background playback on, GONE (8) and INVISIBLE (4) are swallowed. VISIBLE, and
        // every value when the flag is off, reach WebView.
        if (!this.backgroundPlaybackEnabled || (visibility != 8 && visibility != 4)) {
            super.onWindowVisibilityChanged(visibility);
        }
    }

    public final void setBackgroundPlaybackEnabled$core_release(boolean playing) {
        this.backgroundPlaybackEnabled = playing;
    }

}
