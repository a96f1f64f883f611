/*
 * Reacts to checked-state changes of several compound buttons, with the kind given at construction
 * picking both the behaviour and the cast of the target. Kind 0 mirrors the checked state onto a
 * dialog's positive button, and kind 1 does nothing. Kind 2 clears a sleep timer dialog's custom
 * minutes when an option becomes checked. Any other kind saves and applies the equalizer switch. A
 * target of the wrong type for its kind throws ClassCastException.
 */
package app.callbacks3;

import android.content.SharedPreferences;
import android.text.Editable;
import android.widget.CompoundButton;

import app.databinding.DialogButtonsBinding2;
import app.preferences.AppPreferences;
import app.sleeptimer.SleepTimerDialog;

import com.google.android.material.chip.Chip;
import com.music.audioplayer.playmp3music.ui.fragments.audios.equalizer.EqualizerFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((DialogButtonsBinding2) obj).positiveButton.setEnabled(z);
                return;
            case 1:
                // The served Chip forwards its own check changes; no app code builds this kind.
                return;
            case 2:
                // Only a change to checked acts; unchecking leaves the custom minutes and the
                // selection untouched.
                if (z) {
                    SleepTimerDialog sleepTimerDialog = (SleepTimerDialog) obj;
                    Editable text = sleepTimerDialog.getBinding().customMinutes.getText();
                    // getText can return null, in which case there is nothing to clear, but the
                    // selection is still reset.
                    if (text != null) {
                        text.clear();
                    }
                    sleepTimerDialog.resetSelection();
                }
                return;
            default:
                // Changes made while the switch is not pressed, such as a setChecked call from
                // code, are ignored, so restoring the switch state does not rewrite the preference
                // or toggle the equalizer.
                if (compoundButton.isPressed()) {
                    EqualizerFragment equalizerFragment = (EqualizerFragment) obj;
                    if (z) {
                        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("equalizer_switch", true);
                        // The flag is saved with apply, which writes in the background, before the
                        // equalizer is switched on.
                        editor.apply();
                        equalizerFragment.enableEqualizer();
                    } else {
                        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("equalizer_switch", false);
                        editor.apply();
                        equalizerFragment.disableEqualizer();
                    }
                }
                return;
        }
    }
}
