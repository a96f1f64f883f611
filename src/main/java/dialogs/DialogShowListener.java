/*
 * Runs when a dialog appears and takes one of two paths. With no dialog it sets the shared
 * premium-shown flag and returns. Otherwise it reads the theme accent colour once and applies it
 * as the text colour of the dialog's buttons; kind decides whether only the negative button or all
 * three are tinted.
 */
package dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.color.MaterialColors;
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Constants;

/**
 * On show: without a dialog, records that the in-app premium dialog has been shown; with an
 * alert dialog, tints its buttons in the theme accent (kind 0 the list dialog with a custom view,
 * kind 1 the plain item and detail dialogs).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final int kind;

    /** Marks the in-app premium dialog as shown for this process. */
    public DialogShowListener() {
        // Kind -1 is never read, because onShow returns early when dialog is null.
        this(null, -1);
    }

    public DialogShowListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface shown) {
        if (dialog == null) {
            // SongsFragment offers the premium dialog only while this flag is still false.
            Constants.INSTANCE.putInAppDialogShown(true);
            return;
        }
        // If the theme has no colorAccent, black is used.
        int accent = MaterialColors.getColor(dialog.getContext(), android.R.attr.colorAccent, Color.BLACK);
        tint(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), accent);
        // Any kind other than 0 tints all three buttons.
        if (kind != 0) {
            // Kind 0 dialogs only have a negative button.
            tint(dialog.getButton(DialogInterface.BUTTON_POSITIVE), accent);
            tint(dialog.getButton(DialogInterface.BUTTON_NEUTRAL), accent);
        }
    }

    /**
     * A null button is skipped, so a dialog without that button is tinted without error.
     */
    private static void tint(Button button, int color) {
        if (button != null) {
            button.setTextColor(color);
        }
    }
}
