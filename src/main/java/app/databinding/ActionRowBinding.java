/*
 * Abstract holder for a row with one action button inside a constraint layout; it passes the root
 * view up to BindingRef and keeps the two child views in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import binding.BindingRef;

public abstract class ActionRowBinding extends BindingRef {
    public final MaterialButton mActionButton;
    public final ConstraintLayout mRootLayout;

    public ActionRowBinding(View view, MaterialButton materialButton, ConstraintLayout constraintLayout) {
        super(0, view, null);
        this.mActionButton = materialButton;
        this.mRootLayout = constraintLayout;
    }
}
