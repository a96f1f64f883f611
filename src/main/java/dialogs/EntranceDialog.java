/*
 * Builds the permission dialog's view in code: a title, a message and two buttons in a padded
 * vertical layout. The buttons and callback read onDismiss and onRetry only when they run, so the
 * screen can assign those fields after construction. Because callback first checks that the dialog
 * is still showing, a resume after it has closed does nothing.
 */
package dialogs;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AppCompatDialog;

/**
 * The choice screen's audio-permission dialog: "OK" runs onDismiss (the permission request),
 * "Continue" runs onRetry (moves on when access is held); callback, run by the screen on every
 * resume, runs onRetry by itself once access has been granted. It cannot be cancelled.
 */
public class EntranceDialog extends AppCompatDialog {
    public final EntranceActivity activity;
    /** Run by the screen each time it resumes. */
    public Function0<?> callback;
    /** Run by the OK button: asks for the permission. */
    public Function0<?> onDismiss;
    /** Run by the Continue button, and by callback once access is granted. */
    public Function0<?> onRetry;

    public EntranceDialog(Context context, EntranceActivity activity) {
        super(context);
        this.activity = activity;
        // Runs onRetry only while the dialog is visible and access is held, so a resume with
        // permission still denied leaves the dialog open.
        this.callback = () -> {
            if (isShowing() && this.activity.hasAudioPermissions()) {
                run(onRetry);
            }
            return Unit.INSTANCE;
        };
        // Back and outside taps are ignored, so only the buttons can lead on.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(buildContent(context));
    }

    private LinearLayout buildContent(Context context) {
        // 20dp in pixels; at a density of 2.0 this is 40 px, which gives 20 px above the message
        // and 40 px below it.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText(R.string.permission_required);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(title);

        TextView message = new TextView(context);
        message.setText(R.string.allow_access_to_use_this_app_features);
        message.setPadding(0, pad / 2, 0, pad);
        root.addView(message);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        MaterialButton allow = new MaterialButton(context);
        allow.setText(R.string.ok);
        // onDismiss is read when the button is clicked, not at construction, so a later assignment
        // takes effect.
        allow.setOnClickListener(v -> run(onDismiss));
        MaterialButton next = new MaterialButton(context);
        next.setText(R.string.button_continue);
        next.setOnClickListener(v -> run(onRetry));
        // Both buttons get the same half-padding start margin, which spaces them apart and away
        // from the left side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(pad / 2);
        buttons.addView(allow, params);
        // The copy constructor gives the second button its own params object with the same size
        // and margin.
        buttons.addView(next, new LinearLayout.LayoutParams(params));
        root.addView(buttons);
        return root;
    }

    /**
     * Unset actions are skipped, so clicking before the screen assigns them does nothing.
     */
    private static void run(Function0<?> action) {
        if (action != null) {
            action.invoke();
        }
    }
}
