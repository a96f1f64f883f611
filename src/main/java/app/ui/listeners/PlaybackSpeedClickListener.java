/*
 * Applies one of four fixed playback speeds when its button is tapped. The index picks the speed,
 * which is mirrored on the seek bar and label, stored in AppPreferences and, for non-premium
 * users, followed by an interstitial ad. It reads isPremium from the SpeedDialogHolder, which the
 * dialog's show listener fills in.
 */
package app.ui.listeners;

import android.view.View;

import app.playback.AppCallbacks;
import app.preferences.AppPreferences;

public final class PlaybackSpeedClickListener implements View.OnClickListener{
    /**
     * 0, 1 and 2 select 0.5x, 1.0x and 1.5x; any other value, negative included, selects 2.0x.
     */
    public final int speedIndex;
    public final app.ui.listeners.SpeedDialogHolder controller;

    public PlaybackSpeedClickListener(app.ui.listeners.SpeedDialogHolder controller, int speedIndex){
        this.speedIndex = speedIndex;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v){
        switch (speedIndex){
            case 0:
                // Seek bar progress is the speed times ten, so 0.5x maps to 5 and the default
                // case's 2.0x to 20.
                controller.binding().speedSeekBar.setProgress(5);
                AppPreferences.setPlaybackSpeed(0.5f);

                // The ad follows every tap by a non-premium user, after the new speed is already
                // stored.
                if (!controller.isPremium){
                    AppCallbacks instance = AppCallbacks.INSTANCE;
                    AppCallbacks.showInterstitialAd();
                }

                controller.binding().speedText.setText("0.5X");
                break;

            case 1:
                controller.binding().speedSeekBar.setProgress(10);
                AppPreferences.setPlaybackSpeed(1.0f);

                if (!controller.isPremium){
                    AppCallbacks instance = AppCallbacks.INSTANCE;
                    AppCallbacks.showInterstitialAd();
                }

                controller.binding().speedText.setText("1.0X");
                break;

            case 2:
                controller.binding().speedSeekBar.setProgress(15);
                AppPreferences.setPlaybackSpeed(1.5f);

                if (!controller.isPremium){
                    AppCallbacks instance = AppCallbacks.INSTANCE;
                    AppCallbacks.showInterstitialAd();
                }

                controller.binding().speedText.setText("1.5X");
                break;

            default:
                controller.binding().speedSeekBar.setProgress(20);
                AppPreferences.setPlaybackSpeed(2.0f);

                if (!controller.isPremium){
                    AppCallbacks instance = AppCallbacks.INSTANCE;
                    AppCallbacks.showInterstitialAd();
                }
                controller.binding().speedText.setText("2.0X");
                break;
        }
    }
}
