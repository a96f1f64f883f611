package ui.dialog;

import android.app.Dialog;

public abstract class BaseDialog extends Dialog {
    /**
     * Subclasses take no arguments; Dialog receives a null context here.
     */
    protected BaseDialog() {
        super(null);
    }
}
