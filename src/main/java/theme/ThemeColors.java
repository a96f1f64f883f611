/*
 * Resolves theme attributes against the given context's theme, so an activity context yields that
 * activity's theme colours.
 */
package theme;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.color.MaterialColors;

/** Colours of the current theme, read from its attributes. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The theme's colorAccent. */
    public static int accentColor(Context context) {
        // MaterialColors.getColor returns the fallback when the attribute is not set: white for
        // the accent here, black for the text colour below.
        return MaterialColors.getColor(context, androidx.appcompat.R.attr.colorAccent, Color.WHITE);
    }

    /** The theme's primary text colour (android:textColorPrimary). */
    public static int textColor(Context context) {
        return MaterialColors.getColor(context, android.R.attr.textColorPrimary, Color.BLACK);
    }
}
