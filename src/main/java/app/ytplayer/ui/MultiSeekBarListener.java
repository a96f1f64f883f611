package app.ytplayer.ui;

import android.widget.SeekBar;

import androidx.preference.SeekBarPreference;

import app.playback.AppCallbacks;
import app.preferences.AppPreferences;
import app.ui.listeners.SpeedDialogHolder;

import com.music.audioplayer.playmp3music.ui.fragments.recognizer.player.FragmentYtPlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import youtubeweb.PlayerBridge;

public final class MultiSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Kind selects the target: 0 is the player fragment seek bar, 1 is the speed dialog, 2 is the
     * colour bars, and any other value is a SeekBarPreference.
     */
    public final int kind;
    public final Object target;
    /** True while the preference's bar is being dragged (the preference's own flag is not public). */
    private boolean trackingTouch;

    public MultiSeekBarListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                trackingTouch = false;
                // The value is committed on release only when progress plus min differs from the value, so
                // releasing at the unchanged value does nothing.
                if (seekBar.getProgress() + ((SeekBarPreference) this.target).getMin() != ((SeekBarPreference) this.target).getValue()) {
                    syncValue((SeekBarPreference) this.target, seekBar);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                // Only user drags seek; progress set by onCurrentSecond has fromUser false, so
                // playback updates do not feed back into seekTo.
                if (fromUser) {
                    YouTubePlayer it = ((FragmentYtPlayer) this.target).playerController;
                    if (it != null) {
                        PlayerBridge bridge = (PlayerBridge) it;
                        bridge.callFunction(bridge.receiver, "seekTo", new Object[]{Float.valueOf(progress)});
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Progress is tenths of speed: 15 becomes 1.5X. Zero is ignored, so the speed is
                // never set to 0.
                if (fromUser && progress != 0) {
                    double speed = ((double) progress) / 10.0d;
                    SpeedDialogHolder speedDialogHolder = (SpeedDialogHolder) this.target;
                    AppPreferences.setPlaybackSpeed((float) speed);
                    if (!speedDialogHolder.hidden) {
                        AppCallbacks.refresh();
                    }
                    if (speedDialogHolder.binding != null) {
                        speedDialogHolder.binding().speedText.setText(speed + "X");
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // color seek bars need no handling here
                return;
            default:
                // While the bar is being dragged, trackingTouch is true and the value is applied live only
                // if the preference updates continuously; otherwise it is applied on release.
                if (fromUser && (((SeekBarPreference) this.target).getUpdatesContinuously() || !trackingTouch)) {
                    syncValue((SeekBarPreference) this.target, seekBar);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                trackingTouch = true;
                break;
        }
    }

    /** Stores the bar's value in the preference if its change listener accepts it, else puts the bar back (SeekBarPreference.syncValueInternal). */
    private static void syncValue(SeekBarPreference preference, SeekBar seekBar) {
        int value = preference.getMin() + seekBar.getProgress();
        if (value != preference.getValue()) {
            if (preference.callChangeListener(value)) {
                preference.setValue(value);
            } else {
                seekBar.setProgress(preference.getValue() - preference.getMin());
            }
        }
    }
}
