package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

/** View compat helpers (ViewCompat): the transition-name registry and rich-content delivery. */
public final class V {
    /** Views registered under a transition name, weakly keyed by view. */
    public static final WeakHashMap<View, String> a = new WeakHashMap<>();

    private V() {
    }

    /** ViewCompat.performReceiveContent: hands payload to the view's receiver; returns what it did not consume. */
    public static ContentInfoCompat k(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
