/*
 * Builds a confirmation dialog's views in code instead of from XML. A ConstraintLayout root holds
 * one padded vertical column, with the title above a row of two equal-width buttons. inflate uses
 * the inflater only for its context and returns the views in the binding. The button labels come
 * from the platform's cancel and OK strings.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** Views of a yes/no confirmation dialog (title, cancel and confirm buttons in a ConstraintLayout), built in code. */
public final class ConfirmDialogBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;

    private ConfirmDialogBinding(ConstraintLayout root, TextView titleText, MaterialButton cancelButton, MaterialButton confirmButton) {
        this.root = root;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    /** Builds the dialog content with the inflater's context; the caller sets the title text and button listeners. */
    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        // 20 dp converted to pixels and rounded: 40 px at density 2.0, and 52.5 rounded to 53 at
        // density 2.625. This one value pads the column, spaces the buttons below the title and,
        // halved, separates the two buttons.
        int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);

        ConstraintLayout root = new ConstraintLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding, padding, padding);

        TextView titleText = new TextView(context);
        // A bare number here means scaled pixels, the TextView default unit.
        titleText.setTextSize(18);
        column.addView(titleText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, padding, 0, 0);
        MaterialButton cancelButton = new MaterialButton(context);
        cancelButton.setText(android.R.string.cancel);
        MaterialButton confirmButton = new MaterialButton(context);
        confirmButton.setText(android.R.string.ok);
        // Width 0 with weight 1 on both buttons makes them share the row's width equally after the
        // margin.
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        // Integer division drops an odd pixel, so a padding of 53 gives a 26 px gap.
        cancelParams.setMarginEnd(padding / 2);
        buttons.addView(cancelButton, cancelParams);
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        column.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // MATCH_CONSTRAINT width with start and end tied to the parent stretches the column across
        // the root; with only a top constraint, it sits at the top.
        ConstraintLayout.LayoutParams columnParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT);
        columnParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        columnParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        columnParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        root.addView(column, columnParams);
        return new ConfirmDialogBinding(root, titleText, cancelButton, confirmButton);
    }
}
