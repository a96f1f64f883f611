/*
 * One instance is attached to each radio in ThemeDialog: type 0 to the light radio and any other
 * type to the dark one.
 */
package app.sleeptimer;

import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * Keeps the light and dark theme radio buttons mutually exclusive.
 */
public final class ThemeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final ThemeDialog dialog;

    public ThemeCheckedListener(ThemeDialog themeDialog, int i) {
        this.type = i;
        this.dialog = themeDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                // Only a check acts; the resulting uncheck of the partner fires that listener with
                // false, which does nothing, so the pair never loops.
                if (z) {
                    ((RadioButton) this.dialog.getBinding().darkRadio).setChecked(false);
                }
                return;
            default:
                if (z) {
                    ((RadioButton) this.dialog.getBinding().lightRadio).setChecked(false);
                }
                return;
        }
    }
}
