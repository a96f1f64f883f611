/*
 * Static helper only; the private constructor blocks instances.
 */
package app.config;

import android.graphics.Typeface;
import android.widget.TextView;

/** Binding adapter for a label's text style (a Typeface style: 0 normal, 1 bold, 2 italic, 3 both). */
public final class AdConfig {
    private AdConfig() {
    }

    /** Keeps the label's typeface family and applies the style to it. */
    public static void applyTextStyle(TextView view, int style) {
        // TextView's two-argument setTypeface fakes bold or italic when the font lacks that
        // variant, so the style is passed again.
        view.setTypeface(Typeface.create(view.getTypeface(), style), style);
    }
}
