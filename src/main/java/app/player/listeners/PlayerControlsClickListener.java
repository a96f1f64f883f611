/*
 * Handles taps on the expanded player's controls, with the action code fixed at construction
 * picking the behaviour. Code 0 opens the queue screen through the navigation controller and then
 * collapses the expanded player. Any other code toggles playback and switches the play/pause
 * Lottie animation to match. It then plays click feedback on the tapped view and publishes TRUE on
 * a shared event channel.
 */
package app.player.listeners;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.events.EventChannels;
import logging.Logger;
import app.modules.ModuleInitializer;
import app.playback.AppCallbacks;
import databinding.PlayerControlsBinding;
import app.work.BundleKt;

import com.airbnb.lottie.LottieAnimationView;
import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsPlayerControlsFragment;
import com.music.audioplayer.playmp3music.ui.fragments.audios.player.PlayerPlaybackControlsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerControlsClickListener implements View.OnClickListener {
    public final int action;
    public final PlayerPlaybackControlsFragment fragment;

    public PlayerControlsClickListener(PlayerPlaybackControlsFragment playerPlaybackControlsFragment, int i) {
        this.action = i;
        this.fragment = playerPlaybackControlsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        PlayerPlaybackControlsFragment playerPlaybackControlsFragment = this.fragment;
        switch (this.action) {
            case 0:
                Logger.logEvent("exp_player_que");
                FragmentActivity fragmentActivity = playerPlaybackControlsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                // Navigates to the queue destination with no arguments before the expanded player
                // is closed.
                androidx.navigation.a_2.a(fragmentActivity).navigate(R.id.queueFragment, null, BundleKt.buildNavOptions(new ModuleInitializer(23)), null);
                playerPlaybackControlsFragment.getHostActivity().closeExpandedPlayer();
                return;
            default:
                // Every step of the toggle sits in one try block. If anything throws, including a
                // null binding in the not-null checks, the error is logged and the click feedback
                // and channel update are skipped.
                try {
                    // The current playing state picks the branch. While playing, the service is
                    // refreshed and the animation paused. Otherwise the shared service, if bound,
                    // is told to play and the animation is started.
                    if (AppCallbacks.isPlaying()) {
                        AppCallbacks callbacks = AppCallbacks.INSTANCE;
                        AppCallbacks.refreshService();
                        Log.d("TestingAnimation", "setUpPlayPauseFab: PauseNow");
                        PlayerControlsBinding playerControlsBinding = playerPlaybackControlsFragment.binding;
                        Intrinsics.checkNotNull(playerControlsBinding);
                        LottieAnimationView playPauseFab = playerControlsBinding.playPauseFab;
                        playPauseFab.pauseAnimation();
                    } else {
                        AppCallbacks callbacks = AppCallbacks.INSTANCE;
                        MusicService musicService = AppCallbacks.service;
                        // With no service bound, only the animation and the steps after it run.
                        if (musicService != null) {
                            musicService.play();
                        }
                        Log.d("TestingAnimation", "setUpPlayPauseFab: PlayNow");
                        PlayerControlsBinding playerControlsBinding2 = playerPlaybackControlsFragment.binding;
                        Intrinsics.checkNotNull(playerControlsBinding2);
                        LottieAnimationView playPauseFab2 = playerControlsBinding2.playPauseFab;
                        playPauseFab2.playAnimation();
                    }
                    Intrinsics.checkNotNull(v);
                    AbsPlayerControlsFragment.applyClickFeedback(v);
                    // Set only after a toggle completes without an exception.
                    EventChannels.first.setValue(Boolean.TRUE);
                    return;
                } catch (Exception e) {
                    Logger.logError("setUpPlayPauseFabTAG", e);
                    return;
                }
        }
    }
}
