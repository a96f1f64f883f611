/*
 * Saves the premium flag and the current music-stream volume into the shared SpeedDialogHolder
 * when the dialog appears, then mutes music for non-premium users. The dismiss listener restores
 * that saved volume, so this must run first.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.media.AudioManager;

import app.playback.AppCallbacks;

public final class MuteOnShowListener implements DialogInterface.OnShowListener{
    public final app.ui.listeners.SpeedDialogHolder controller;
    public final AudioManager audioManager;

    public MuteOnShowListener(app.ui.listeners.SpeedDialogHolder controller, AudioManager audioManager){
        this.controller = controller;
        this.audioManager = audioManager;
    }

    @Override
    public final void onShow(DialogInterface v){
        controller.isPremium = AppCallbacks.isPremium();

        controller.previousVolume = audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);

        // Flags 0 mutes without showing the system volume panel.
        if (!controller.isPremium)
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                0,
                0
            );
    }
}
