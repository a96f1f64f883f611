/*
 * Runs one of several player-screen actions as a no-argument Kotlin callback, chosen by the action
 * code fixed at construction, and each branch returns Unit. Codes 0 to 4 have their own branches,
 * and any other value opens the sleep-timer dialog. The callbacks chain: the speed branch (2)
 * opens the host activity's speed dialog and installs a new instance with code 0 as that dialog's
 * dismiss callback, so closing the dialog refreshes the speed label on the same fragment.
 */
package app.player.listeners;

import databinding.PlayerControlsBinding;
import tracking.EqualizerFlags;
import logging.Logger;
import app.preferences.AppPreferences;
import app.callbacks.CallbackDispatcher;
import app.playback.AppCallbacks;
import app.ui.listeners.SpeedDialogHolder;
import app.sleeptimer.SleepTimerDialog;

import android.app.Dialog;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.ui.fragments.audios.player.PlayerPlaybackControlsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissCallback implements Function0 {
    /**
     * Selects the switch branch in invoke. There is no range check, so unknown codes fall into the
     * default branch.
     */
    public final int action;
    public final PlayerPlaybackControlsFragment fragment;

    public DismissCallback(PlayerPlaybackControlsFragment playerPlaybackControlsFragment, int i) {
        this.action = i;
        this.fragment = playerPlaybackControlsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PlayerPlaybackControlsFragment playerPlaybackControlsFragment = this.fragment;
        switch (this.action) {
            case 0:
                // The dialog can be dismissed after the fragment has been detached, so the view
                // update is skipped unless the fragment is still added. The binding is then
                // assumed non-null, and the check throws otherwise.
                if (playerPlaybackControlsFragment.isAdded()) {
                    PlayerControlsBinding playerControlsBinding = playerPlaybackControlsFragment.binding;
                    Intrinsics.checkNotNull(playerControlsBinding);
                    // The label is the stored speed's text followed by X.
                    String temp = AppPreferences.getPlaybackSpeed() + "X";
                    playerControlsBinding.speedLabel.setText(temp);
                    // The playback UI and controls are refreshed only while audio is playing.
                    if (AppCallbacks.isPlaying()) {
                        playerPlaybackControlsFragment.refreshPlaybackUi();
                        playerPlaybackControlsFragment.refreshPlaybackControls();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Logger.logEvent("exp_player_equalizer");

                EqualizerFlags.equalizerReady = false;
                playerPlaybackControlsFragment.getHostActivity().showEqualizerDialog();
                return Unit.INSTANCE;
            case 2:
                Logger.logEvent("music_speed");
                Dialog dialog = playerPlaybackControlsFragment.getHostActivity().speedDialog;
                if (dialog != null) {
                    dialog.show();
                }
                // The dismiss callback is attached after the dialog is shown and is replaced on
                // every tap, so only the latest one is held.
                SpeedDialogHolder speedDialog = playerPlaybackControlsFragment.getHostActivity().speedDialog;
                if (speedDialog != null) {
                    speedDialog.dismissCallback = new DismissCallback(playerPlaybackControlsFragment, 0);
                }
                return Unit.INSTANCE;
            case 3:
                Logger.logEvent("exp_player_discover");

                playerPlaybackControlsFragment.getHostActivity().closeExpandedPlayer();
                playerPlaybackControlsFragment.getHostActivity().getBinding().bottomNavigation.setSelectedItemId(R.id.homeFragment);
                return Unit.INSTANCE;
            // Behaves exactly as code 3.
            case 4:
                Logger.logEvent("exp_player_discover");

                playerPlaybackControlsFragment.getHostActivity().closeExpandedPlayer();
                playerPlaybackControlsFragment.getHostActivity().getBinding().bottomNavigation.setSelectedItemId(R.id.homeFragment);
                return Unit.INSTANCE;
            default:
                Logger.logEvent("exp_player_sleep_time");
                Dialog dialog2 = playerPlaybackControlsFragment.sleepTimerDialog;
                // The dialog is shown only when it exists and is not already visible, so a
                // repeated tap does not call show again.
                if (dialog2 != null && !dialog2.isShowing()) {
                    Dialog dialog3 = playerPlaybackControlsFragment.sleepTimerDialog;
                    if (dialog3 != null) {
                        dialog3.show();
                    }
                }
                SleepTimerDialog dialog4 = playerPlaybackControlsFragment.sleepTimerDialog;
                // A fresh time-selected handler is set on every tap, even when the dialog was
                // already showing.
                if (dialog4 != null) {
                    dialog4.onTimeSelected = new CallbackDispatcher(playerPlaybackControlsFragment, 24);
                }
                return Unit.INSTANCE;
        }
    }
}
