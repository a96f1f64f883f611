/*
 * A static helper that turns a colour resource into one tint for all four of a TextView's compound
 * drawables.
 */
package views;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

/** Binding adapter for playlist rows: tints the row's compound drawables with a colour resource. */
public final class AdConfig {
    private AdConfig() {
    }

    /** Tints view's compound drawables with colour resource colorRes; 0 clears the tint. */
    public static void bindDuration(TextView view, int colorRes) {
        // A colour resource becomes one ColorStateList used in every state; 0 yields null, and a
        // null tint list removes any tint.
        ColorStateList tint = colorRes == 0 ? null
                : ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes));
        TextViewCompat.setCompoundDrawableTintList(view, tint);
    }
}
