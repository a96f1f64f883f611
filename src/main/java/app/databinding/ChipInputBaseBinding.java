/*
 * Holds the five views of a chip input layout as final fields for subclasses such as
 * ChipInputBinding, which pass them in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import binding.BindingRef;

public abstract class ChipInputBaseBinding extends BindingRef {
    public final AppCompatImageView iconView;

    public final Button submitButton;

    public final ChipGroup chipGroup;

    public final EditText inputField;

    public final ConstraintLayout rootLayout;

    public ChipInputBaseBinding(View root, AppCompatImageView iconView,
                                Button submitButton, ChipGroup chipGroup, EditText inputField, ConstraintLayout rootLayout) {
        // Passes 0 and a null third argument to BindingRef along with the root. The five views are
        // stored afterwards and never reassigned.
        super(0, root,  null);
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.chipGroup = chipGroup;
        this.inputField = inputField;
        this.rootLayout = rootLayout;
    }
}
