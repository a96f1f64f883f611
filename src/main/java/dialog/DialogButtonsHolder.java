/*
 * Holds, for one alert dialog, the fixed dialog and handler plus three button views and the
 * Message each sends. The button and message fields are public and mutable, so each stays null
 * until another class fills it in after construction.
 */
package dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/** An alert dialog's three buttons, the message each sends when clicked, and the handler that dismisses the dialog. */
public final class DialogButtonsHolder {
    public final DialogInterface dialog;
    /** Receives what 1 with the dialog after every button click, to dismiss it. */
    public final Handler handler;
    /**
     * Assigned after construction, so null until set.
     */
    public View positiveButton;
    public View negativeButton;
    public View neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;

    public DialogButtonsHolder(DialogInterface dialog, Handler handler) {
        this.dialog = dialog;
        this.handler = handler;
    }
}
