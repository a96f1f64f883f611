/*
 * Immutable value for one pager card: three resource ids for the icon and colours plus the label
 * text, all fixed at construction.
 */
package app.ui.menu;

/** One card of the choice screen's pager: icon, button background and text colours, and the button label. */
public final class AlbumButtonItem {
    public final int iconRes;
    public final int backgroundColorRes;
    public final int textColorRes;
    public final String title;

    public AlbumButtonItem(int iconRes, int backgroundColorRes, int textColorRes, String title) {
        this.iconRes = iconRes;
        this.backgroundColorRes = backgroundColorRes;
        this.textColorRes = textColorRes;
        this.title = title;
    }
}
