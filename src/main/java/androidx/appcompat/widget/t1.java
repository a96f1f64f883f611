/*
 * Immutable bundle of seven views for one layout. The constructor's parameter order differs from
 * the field letters, so arguments must follow the order its comment gives (root, d, e, c, f, g,
 * b), not alphabetical order.
 */
package androidx.appcompat.widget;

import android.view.View;

/** View binding for a seven-view layout: a is the root, b to g its child views. */
public final class t1 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;

    /**
     * Song row order: root, play-state icon (d), cover (e), artist text (c), title text (f), duration text (g),
     * divider (b).
     */
    public t1(View a, View d, View e, View c, View f, View g, View b) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
