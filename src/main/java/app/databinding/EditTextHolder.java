/*
 * Keeps only the EditText of a layout; the root and both buttons passed to the constructor are not
 * stored.
 */
package app.databinding;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class EditTextHolder {
    public final EditText input;
    public EditTextHolder(final ConstraintLayout rootView, final MaterialButton leftButton, final MaterialButton rightButton, final EditText input) {
        this.input = input;
    }

}
