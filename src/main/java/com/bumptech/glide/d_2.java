package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Small UI helpers: toasts, theme attribute lookup, data-binding text setter and string joining. */
public final class d_2 {
    private d_2() {
    }

    /** Play's in-app update manager for this app. */
    public static com.google.android.play.core.appupdate.AppUpdateManager h(Context context) {
        return com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context);
    }

    /** Concatenates two parts into one string. */
    public static String i(String first, String second) {
        return first + second;
    }

    /** Value of a theme attribute: the colour for colour attributes, otherwise the resource id it points to. */
    public static int j(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return value.resourceId;
    }

    /** Data-binding text setter: sets the text only when it changed. */
    public static void u(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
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
