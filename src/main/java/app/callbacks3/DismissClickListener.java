/*
 * A dialog button handler that closes the dialog it is attached to and ignores which button index
 * was clicked.
 */
package app.callbacks3;

import android.content.DialogInterface;

import com.music.audioplayer.playmp3music.ui.activities.MainActivity;

/**
 * Every kind only dismisses the dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Any int is accepted; values other than 0, 1 and 2 take the default branch, which behaves the
     * same.
     */
    public final int kind;

    public DismissClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2: {
                dialogInterface.dismiss();
                return;
            }
            default: {
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
