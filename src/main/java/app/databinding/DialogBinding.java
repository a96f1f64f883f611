/*
 * Holds the views of a dialog layout: left and right buttons, the LinearLayout holding them, a
 * message and a title. The constructor passes the root to BindingRef with 0 and null and stores
 * each view as given; no data is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import binding.BindingRef;

public abstract class DialogBinding extends BindingRef {
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final TextView messageView;
    public final TextView titleView;
    public final LinearLayout buttons;
    public static final int PLACEHOLDER_ID;

    static {
        PLACEHOLDER_ID = 0;
    }

    public DialogBinding(final View root, final AppCompatButton leftButton, final AppCompatButton rightButton, final LinearLayout buttons, final TextView messageView, final TextView titleView) {
        super(0, root, null);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.buttons = buttons;
        this.messageView = messageView;
        this.titleView = titleView;
    }

}
