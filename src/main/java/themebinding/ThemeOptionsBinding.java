/*
 * Holds the theme dialog's views in final fields, exactly as passed to the constructor. Nothing is
 * looked up here, so the caller must find each view in the inflated dialog layout and pass them in
 * this order: root, light radio, dark radio, confirm, cancel.
 */
package themebinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the light/dark theme dialog: its root, the two theme radios and the confirm and cancel labels. */
public final class ThemeOptionsBinding {
    public final ConstraintLayout root;
    /** Radio 0x7f0a03d6. */
    public final View lightRadio;
    /** Radio 0x7f0a03d7. */
    public final View darkRadio;
    /** Label 0x7f0a04e7. */
    public final View confirmButton;
    /** Label 0x7f0a04e9, the cancel label of the other dialogs too. */
    public final View cancelButton;

    public ThemeOptionsBinding(ConstraintLayout root, View lightRadio, View darkRadio, View confirmButton,
            View cancelButton) {
        this.root = root;
        this.lightRadio = lightRadio;
        this.darkRadio = darkRadio;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
