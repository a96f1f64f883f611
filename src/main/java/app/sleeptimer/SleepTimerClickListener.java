/*
 * Turns taps in the sleep timer dialog into changes on that dialog, with the action code fixed per
 * button when the dialog attaches its listeners. Codes 0 and 1 delegate to the dialog's static
 * confirm and cancel methods. The preset codes each store a minute count, drop any custom entry
 * and move the highlight to the tapped tile, all through the dialog's binding.
 */
package app.sleeptimer;

import android.text.Editable;
import android.view.View;

/**
 * Click handler for the sleep timer dialog: 0 confirms, 1 cancels, the other values pick a preset.
 */
public final class SleepTimerClickListener implements View.OnClickListener {
    public final int action;
    public final SleepTimerDialog owner;

    public SleepTimerClickListener(SleepTimerDialog sleepTimerDialog, int action) {
        this.action = action;
        this.owner = sleepTimerDialog;
    }

    @Override
    public final void onClick(View view) {
        // Presets map 2 to one minute, 3 to ten, 4 to fifteen, and 5 or any unknown code to
        // thirty.
        switch (action) {
            case 0:
                SleepTimerDialog.onConfirm(this.owner);
                return;
            case 1:
                SleepTimerDialog.onCancel(this.owner);
                return;
            case 2:
                {
                    SleepTimerDialog owner = this.owner;
                    // Stored before the text is cleared; the watcher's empty-text path only
                    // changes highlighting, so this value survives the clear.
                    owner.selectedMinutes = 1;
                    // Unchecking the custom radio keeps onConfirm from preferring the custom
                    // option over this preset.
                    owner.getBinding().customOption.setChecked(false);
                    Editable text = owner.getBinding().customMinutes.getText();
                    if (text != null) {
                        // Clearing a field that held text fires the dialog's text watcher, which
                        // highlights the ten-minute tile on empty text; highlightOption must run
                        // after this or that highlight would win.
                        text.clear();
                    }
                    owner.highlightOption(owner.getBinding().oneMinute);
                    return;
                }
            case 3:
                {
                    SleepTimerDialog owner = this.owner;
                    owner.selectedMinutes = 10;
                    owner.getBinding().customOption.setChecked(false);
                    Editable text = owner.getBinding().customMinutes.getText();
                    if (text != null) {
                        text.clear();
                    }
                    owner.highlightOption(owner.getBinding().tenMinutes);
                    return;
                }
            case 4:
                {
                    SleepTimerDialog owner = this.owner;
                    owner.selectedMinutes = 15;
                    owner.getBinding().customOption.setChecked(false);
                    Editable text = owner.getBinding().customMinutes.getText();
                    if (text != null) {
                        text.clear();
                    }
                    owner.highlightOption(owner.getBinding().fifteenMinutes);
                    return;
                }
            default:
                {
                    SleepTimerDialog owner = this.owner;
                    // Reached by code 5, the thirty-minute tile, and by any code not listed above.
                    owner.selectedMinutes = 30;
                    owner.getBinding().customOption.setChecked(false);
                    Editable text = owner.getBinding().customMinutes.getText();
                    if (text != null) {
                        text.clear();
                    }
                    owner.highlightOption(owner.getBinding().thirtyMinutes);
                    return;
                }
        }
    }
}
