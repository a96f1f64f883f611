/*
 * Holds the views of one inflated preset row so an adapter can reach them without lookups, and
 * exposes the root as ViewBinding requires.
 */
package app.holders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of a two-view row (item_row_presets: check_icon and title_text) under a ConstraintLayout root. */
public final class ServiceConnectionHolder implements ViewBinding {
    public final ConstraintLayout root;
    /** Which layout this binding was made for (29 for the preset row). */
    public final int kind;
    public final View checkIcon;
    public final View titleText;

    public ServiceConnectionHolder(ConstraintLayout root, int kind, View checkIcon, View titleText) {
        this.root = root;
        this.kind = kind;
        this.checkIcon = checkIcon;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        // Under the ViewBinding contract, this root is the view added to the parent.
        return root;
    }
}
