package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Window insets of a view (WindowInsetsCompat); a answers per-type inset queries. */
public final class B0_2 {
    /** Insets that are fully consumed (WindowInsetsCompat.CONSUMED). */
    public static final B0_2 b = new B0_2(WindowInsetsCompat.CONSUMED);

    /** The object type queries go to (this wrapper). */
    public final B0_2 a;
    /** The wrapped compat insets. */
    public final WindowInsetsCompat insets;

    public B0_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = this;
    }

    /** WindowInsetsCompat.toWindowInsetsCompat: wraps platform insets, attached to view's root when view is given. */
    public static B0_2 h(View view, WindowInsets insets) {
        return new B0_2(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    /** The insets of the given type mask (WindowInsetsCompat.Type bits), e.g. 519 for all system bars. */
    public Insets g(int typeMask) {
        return insets.getInsets(typeMask);
    }

    /** The platform insets, or null when not available. */
    public WindowInsets toWindowInsets() {
        return insets.toWindowInsets();
    }
}
