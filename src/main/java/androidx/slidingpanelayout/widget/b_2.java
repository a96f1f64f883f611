/*
 * SlidingPaneLayout subclass that only adds a public field for the current FoldingFeature. Nothing
 * here reads H, so layout behaves like the base class unless other code uses it.
 */
package androidx.slidingpanelayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/** SlidingPaneLayout that also records the latest folding feature reported for its window. */
public class b_2 extends SlidingPaneLayout {
    /** Latest fold reported by the window layout flow; null on flat screens. */
    public androidx.window.layout.FoldingFeature H;

    public b_2(Context context) {
        super(context);
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
