package ui.dialog;

import android.app.Dialog;
import android.content.Context;

public abstract class BaseDialog extends Dialog {
    /**
     * Subclasses pass the context that Dialog resolves its theme and window from.
     */
    protected BaseDialog(Context context) {
        super(context);
    }
}
