/*
 * Closes a ThemeDialog when invoked: id 0 only dismisses, while any other id dismisses and then
 * runs the Function0 held in the dialog's binding field, if there is one.
 */
package ui.subscription;

import app.sleeptimer.ThemeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAndNotifyCallback implements Function0 {
    public final int id;
    public final ThemeDialog dialog;

    public DismissAndNotifyCallback(ThemeDialog themeDialog, int id) {
        this.id = id;
        this.dialog = themeDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                ThemeDialog themeDialog = this.dialog;
                themeDialog.dismiss();
                // The binding field is read as the follow-up action; when it is null, nothing runs
                // after dismissal.
                Function0 function0 = (Function0) themeDialog.binding;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
