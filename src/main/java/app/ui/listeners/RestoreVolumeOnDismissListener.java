/*
 * When the speed dialog is dismissed, puts the music stream back to the volume the show listener
 * saved in SpeedDialogHolder, then runs the holder's dismiss callback if one is set.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.media.AudioManager;

public final class RestoreVolumeOnDismissListener implements DialogInterface.OnDismissListener{
    public final AudioManager audioManager;
    public final app.ui.listeners.SpeedDialogHolder controller;

    public RestoreVolumeOnDismissListener(app.ui.listeners.SpeedDialogHolder controller, AudioManager audioManager){
        this.audioManager = audioManager;
        this.controller = controller;
    }

    @Override
    public final void onDismiss(DialogInterface v){
        // Runs for premium users too, where it rewrites the unchanged volume read at show time.
        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                controller.previousVolume,
                0
        );

        if (controller.dismissCallback != null)
            controller.dismissCallback.invoke();
    }
}
