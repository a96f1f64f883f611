/*
 * Holds the sleep timer dialog's views as final fields and exposes the root through the
 * ViewBinding interface. The caller looks up each view and passes it in: a custom-minutes field,
 * four preset cards, a custom/off radio option, cancel and confirm texts and a remaining-time
 * label. The dialog code then wires listeners and updates the label through these fields. The root
 * is the only value that getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the sleep timer dialog (layout 0x7f0d0057): the four preset cards, the custom input, the buttons and the remaining-time label. */
public final class SleepDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** Custom minutes input (id 0x7f0a0173). */
    public final EditText customMinutes;
    /** Preset cards, ids 0x7f0a0221, 0x7f0a0223, 0x7f0a0224 and 0x7f0a0226. */
    public final FrameLayout oneMinute;
    public final FrameLayout tenMinutes;
    public final FrameLayout fifteenMinutes;
    public final FrameLayout thirtyMinutes;
    /** The custom/off option (id 0x7f0a03d4). */
    public final RadioButton customOption;
    /** Cancel (0x7f0a04e9, the cancel label of the other dialogs too), confirm (0x7f0a04ee) and remaining time (0x7f0a054d). */
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView timerText;

    /**
     * The four FrameLayout cards follow the order one, ten, fifteen, thirty. Because they share a
     * type, swapping two arguments compiles fine and mislabels the presets.
     */
    public SleepDialogBinding(ConstraintLayout root, EditText customMinutes, FrameLayout oneMinute,
            FrameLayout tenMinutes, FrameLayout fifteenMinutes, FrameLayout thirtyMinutes,
            RadioButton customOption, TextView cancelButton, TextView confirmButton, TextView timerText) {
        this.root = root;
        this.customMinutes = customMinutes;
        this.oneMinute = oneMinute;
        this.tenMinutes = tenMinutes;
        this.fifteenMinutes = fifteenMinutes;
        this.thirtyMinutes = thirtyMinutes;
        this.customOption = customOption;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.timerText = timerText;
    }

    /**
     * Returning the ConstraintLayout satisfies ViewBinding, so generic code can attach the dialog
     * without knowing this class.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
