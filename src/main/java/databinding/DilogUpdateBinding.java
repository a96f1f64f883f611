/*
 * Inflates dilog_update and keeps its root and the two buttons found by id; callers attach the
 * click listeners. The cast throws if the layout's root is not a ConstraintLayout, and an id
 * missing from the layout leaves that button null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.music.audioplayer.playmp3music.R;

/** View binding of layout/dilog_update, the app-update bottom sheet: an update button and a cancel button. */
public final class DilogUpdateBinding {
    private final ConstraintLayout root;
    public final TextView button;
    public final TextView buttonCancel;

    private DilogUpdateBinding(ConstraintLayout root, TextView button, TextView buttonCancel) {
        this.root = root;
        this.button = button;
        this.buttonCancel = buttonCancel;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DilogUpdateBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dilog_update, null, false);
        return new DilogUpdateBinding((ConstraintLayout) view, view.findViewById(R.id.button), view.findViewById(R.id.button_cancel));
    }
}
