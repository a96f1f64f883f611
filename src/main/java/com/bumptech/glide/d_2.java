/*
 * Static UI helpers with no shared state; each call works only on the Context and arguments it is
 * given.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;
import android.widget.Toast;

/** Small UI helpers: toasts, theme attribute lookup and string joining. */
public final class d_2 {
    private d_2() {
    }

    /** Concatenates two parts into one string. */
    public static String i(String first, String second) {
        // Plain concatenation, so a null part appears as the text null, for example "null" + "x"
        // gives "nullx".
        return first + second;
    }

    /** Value of a theme attribute: the colour for colour attributes, otherwise the resource id it points to. */
    public static int j(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // The colour int types cover the #argb, #rgb, #aarrggbb and #rrggbb forms. Any other
        // result, or an attribute the theme lacks, falls through to resourceId, which stays 0 when
        // nothing resolved.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return value.resourceId;
    }

    /** Shows a toast with a string resource. */
    public static void w(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    /** Shows a toast with the given text. */
    public static void x(Context context, int duration, CharSequence text) {
        Toast.makeText(context, text, duration).show();
    }
}
