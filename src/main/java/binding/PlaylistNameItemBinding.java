/*
 * Plain holder of views that were already found; it does no lookup itself. getRoot returns the
 * ConstraintLayout root, so code that works with ViewBinding can attach the row without knowing
 * its type.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of a playlist-name row: the ConstraintLayout root and its name label; kind tells which row layout built it. */
public final class PlaylistNameItemBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final TextView label;

    public PlaylistNameItemBinding(int kind, ConstraintLayout root, TextView label) {
        this.kind = kind;
        this.root = root;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
