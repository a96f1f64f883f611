/*
 * Holds the views of one inflated layout; each constructor fills its own subset of fields and
 * leaves the rest null.
 */
package app.work;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Small view binding shared by the two-action dialog (root, primary label, secondary action row) and playlist rows (root, button). */
public final class PlaylistItemBinding {
    public final ConstraintLayout root;
    public final View primaryAction;
    public final View secondaryAction;
    public final View button;
    /** Which layout this binding holds (9 for playlist rows, 0 for the dialog). */
    public final int kind;

    /**
     * Dialog form: kind is fixed at 0 and button stays null.
     */
    public PlaylistItemBinding(ConstraintLayout root, View primaryAction, View secondaryAction) {
        this.kind = 0;
        this.root = root;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.button = null;
    }

    /**
     * Row form: the caller supplies kind and both action fields stay null, so readers must check
     * kind before using them.
     */
    public PlaylistItemBinding(int kind, ConstraintLayout root, View button) {
        this.kind = kind;
        this.root = root;
        this.button = button;
        this.primaryAction = null;
        this.secondaryAction = null;
    }
}
