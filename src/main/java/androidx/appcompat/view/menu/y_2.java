package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.View;

/** MenuPopupHelper that exposes its anchor (e), isShowing (b) and showPopup (d). */
public class y_2 extends MenuPopupHelper {
    /** The anchor view; null until one is set. */
    public View e;

    public y_2(Context context, MenuBuilder menu, View anchor, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        super(context, menu, anchor, overflowOnly, popupStyleAttr, popupStyleRes);
        this.e = anchor;
    }

    @Override
    public void setAnchorView(View anchor) {
        super.setAnchorView(anchor);
        this.e = anchor;
    }

    /** Whether the popup is showing. */
    public boolean b() {
        return isShowing();
    }

    /** Shows the popup at the anchor, with the given offsets when useOffsets is set (the title then shows). */
    public void d(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        if (useOffsets) {
            tryShow(xOffset, yOffset);
        } else {
            tryShow();
        }
    }
}
