/*
 * Switches the video screen between inline and fullscreen through the fragment's binding. Entering
 * hides the controls, overlay, scroll view and inline player, then shows the library's fullscreen
 * view in mPlayerContainer; exiting reverses each step and empties the container. Both callbacks
 * also set fragment.showAds, which is true only while fullscreen.
 */
package youtube;

import android.view.View;

import app.databinding.VideoPlayerBinding;

import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.FragmentYtPlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Fullscreen listener of the video player screen: swaps the inline player and controls for the library's fullscreen view and back. */
public final class YoutubeEventListener implements FullscreenListener {
    public final FragmentYtPlayer fragment;
    public final int kind;

    public YoutubeEventListener(FragmentYtPlayer fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onEnterFullscreen(View fullscreenView, Function0<Unit> exitFullscreen) {
        VideoPlayerBinding binding = fragment.binding;
        // With no binding, as when the fragment's views are gone, the callback changes nothing.
        if (binding == null) {
            return;
        }
        binding.mControlsLayout.setVisibility(View.GONE);
        binding.mOverlayLayout.setVisibility(View.GONE);
        binding.mScrollView.setVisibility(View.GONE);
        fragment.showAds = true;
        binding.mYoutubePlayerView.setVisibility(View.GONE);
        binding.mPlayerContainer.setVisibility(View.VISIBLE);
        // The library supplies fullscreenView, and it only appears once it is added to the
        // container here.
        binding.mPlayerContainer.addView(fullscreenView);
    }

    @Override
    public void onExitFullscreen() {
        VideoPlayerBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        binding.mControlsLayout.setVisibility(View.VISIBLE);
        binding.mOverlayLayout.setVisibility(View.VISIBLE);
        fragment.showAds = false;
        binding.mScrollView.setVisibility(View.VISIBLE);
        binding.mYoutubePlayerView.setVisibility(View.VISIBLE);
        binding.mPlayerContainer.setVisibility(View.GONE);
        // Removing all children drops the fullscreen view, so the next entry adds its view to an
        // empty container.
        binding.mPlayerContainer.removeAllViews();
    }
}
