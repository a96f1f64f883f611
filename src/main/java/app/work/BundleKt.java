/*
 * Static helpers that fragments call for arguments, messages, navigation and dialogs; each works
 * only on the fragment passed in and keeps no state. The toast helpers do nothing when the
 * fragment has no context, while dialogBackground requires one.
 */
package app.work;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;

import com.google.android.material.color.MaterialColors;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Fragment and navigation helpers: argument bundles, toasts, nav options from a block, and the rounded dialog background. */
public final class BundleKt {
    private BundleKt() {
    }

    /** A Bundle holding the given key/value pairs (androidx.core bundleOf). */
    public static Bundle bundleOf(Pair... pairs) {
        // The name is fully qualified because this class is also named BundleKt, so an unqualified
        // call would resolve to this same method and recurse.
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    /** Shows a short toast with the message while the fragment is attached. */
    public static void showToast(Fragment fragment, String message) {
        // getContext is null while the fragment is detached, so the toast is silently dropped
        // instead of throwing.
        Context context = fragment.getContext();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows a long toast with the message while the fragment is attached. */
    public static void showMessage(Fragment fragment, String message) {
        Context context = fragment.getContext();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /** NavOptions built by the navigation library's navOptions from a block that fills in its NavOptionsBuilder. */
    @SuppressWarnings("unchecked")
    public static NavOptions buildNavOptions(Function1 block) {
        return androidx.navigation.NavOptionsBuilderKt.navOptions(block);
    }

    /** Rounded (16dp) background in the theme's surface color for the fragment's alert dialogs. */
    public static Drawable dialogBackground(Fragment fragment) {
        // Unlike the toast helpers, requireContext throws IllegalStateException when the fragment
        // is not attached.
        Context context = fragment.requireContext();
        GradientDrawable drawable = new GradientDrawable();
        // Converts 16dp to pixels: at density 3.0 the radius is 48px.
        drawable.setCornerRadius(16f * context.getResources().getDisplayMetrics().density);
        // Falls back to white when the theme defines no colorSurface.
        drawable.setColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurface, Color.WHITE));
        return drawable;
    }
}
