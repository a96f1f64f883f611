/*
 * Routes fullscreen enter and exit requests either to a player view's listeners or to a fragment's
 * layout, chosen by the kind fixed at construction. The owner's runtime type must match that kind,
 * or the casts throw when a request arrives. In the fragment path, exit reverses each visibility
 * change that enter makes. Exit also removes every child from the container that enter added the
 * fullscreen view to.
 */
package app.youtube;

import android.view.View;

import app.databinding.VideoPlayerBinding;

import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.FragmentYtPlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 fans out to the view's registered fullscreen listeners (the library's private list, read
 * by name). Any other kind drives the fragment's layout directly.
 */
public final class FullscreenHandler {

    /**
     * Selects the branch in both methods. 0 takes the listener path, and every other value takes
     * the fragment path.
     */
    public final int kind;
    /**
     * Cast on every call rather than checked at construction, so a mismatched owner fails only
     * when fullscreen is entered or exited.
     */
    public final Object owner;

    public FullscreenHandler(Object owner, int index) {
        this.kind = index;
        this.owner = owner;
    }

    /**
     * exitAction is passed on only in kind 0. The fragment path ignores it and only places the
     * given view.
     */
    public final void enterFullscreen(View view, Function0 exitAction) {
        switch (this.kind) {
            case 0:
                YouTubePlayerView playerView = (YouTubePlayerView) this.owner;
                List listeners = (List) LibraryLambdas.readField(playerView, "fullscreenListeners");
                // An empty list counts as an error, not a no-op. At least one listener must be
                // registered before either method is called in kind 0.
                if (!listeners.isEmpty()) {
                    // Each registered entry must be a FullscreenListener, or the cast throws.
                    for (Object listener : listeners) {
                        ((FullscreenListener) listener).onEnterFullscreen(view, exitAction);
                    }
                    return;
                }
                throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
            default:
                // Hides the controls, overlay, scroll content and inline player, then shows the
                // container and adds the supplied view to it.
                FragmentYtPlayer fragment = (FragmentYtPlayer) this.owner;
                U.d_2 binding = fragment.binding;
                // Each checkNotNull throws NullPointerException if the binding field is null. The
                // field is read again before every access.
                Intrinsics.checkNotNull(binding);
                ((VideoPlayerBinding) binding).mControlsLayout.setVisibility(View.GONE);
                U.d_2 binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((VideoPlayerBinding) binding2).mOverlayLayout.setVisibility(View.GONE);
                U.d_2 binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                ((VideoPlayerBinding) binding3).mScrollView.setVisibility(View.GONE);
                // Set to true here and back to false by exitFullscreen.
                fragment.showAds = true;
                U.d_2 binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                ((VideoPlayerBinding) binding4).mYoutubePlayerView.setVisibility(View.GONE);
                U.d_2 binding5 = fragment.binding;
                Intrinsics.checkNotNull(binding5);
                ((VideoPlayerBinding) binding5).mPlayerContainer.setVisibility(View.VISIBLE);
                U.d_2 binding6 = fragment.binding;
                Intrinsics.checkNotNull(binding6);
                ((VideoPlayerBinding) binding6).mPlayerContainer.addView(view);
                break;
        }
    }

    public final void exitFullscreen() {
        switch (this.kind) {
            case 0:
                YouTubePlayerView playerView = (YouTubePlayerView) this.owner;
                // Uses the same reflective lookup and empty-list rule as entering.
                List listeners = (List) LibraryLambdas.readField(playerView, "fullscreenListeners");
                if (!listeners.isEmpty()) {
                    for (Object listener : listeners) {
                        ((FullscreenListener) listener).onExitFullscreen();
                    }
                    return;
                }
                throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
            default:
                // Reverses the enter branch: shows the controls, overlay, scroll content and
                // inline player, and hides the container.
                FragmentYtPlayer fragment = (FragmentYtPlayer) this.owner;
                U.d_2 binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((VideoPlayerBinding) binding).mControlsLayout.setVisibility(View.VISIBLE);
                U.d_2 binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((VideoPlayerBinding) binding2).mOverlayLayout.setVisibility(View.VISIBLE);
                fragment.showAds = false;
                U.d_2 binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                ((VideoPlayerBinding) binding3).mScrollView.setVisibility(View.VISIBLE);
                U.d_2 binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                ((VideoPlayerBinding) binding4).mYoutubePlayerView.setVisibility(View.VISIBLE);
                U.d_2 binding5 = fragment.binding;
                Intrinsics.checkNotNull(binding5);
                ((VideoPlayerBinding) binding5).mPlayerContainer.setVisibility(View.GONE);
                U.d_2 binding6 = fragment.binding;
                Intrinsics.checkNotNull(binding6);
                ((VideoPlayerBinding) binding6).mPlayerContainer.removeAllViews();
                break;
        }
    }
}
