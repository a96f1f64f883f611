/*
 * Shows a full-screen, title-less dialog whose only content is an indeterminate spinner centred in
 * a FrameLayout. Back presses and outside touches are ignored, so the code that showed it must
 * dismiss it. The show and dismiss overrides make calls at the wrong moment do nothing instead of
 * failing.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Non-cancelable loading dialog: a centred spinner on a transparent window, shown while an ad or result loads. */
public final class BindingHolder extends Dialog {
    private final Activity activity;

    public BindingHolder(Context context) {
        // With no activity, show never checks whether a screen is finishing.
        this(context, null);
    }

    public BindingHolder(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        // Must run before setContentView, because the framework rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        root.addView(spinner, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // Together with the next line, this leaves dismiss as the only way to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // Only the spinner is drawn, with no dialog frame around it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Does nothing once the owning activity is finishing or destroyed, where showing would throw. */
    @Override
    public void show() {
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        super.show();
    }

    /** Does nothing when not showing, so a late dismiss after the window is gone is harmless. */
    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
