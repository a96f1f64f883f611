/*
 * Builds a MenuBuilder and a MenuPopupHelper anchored to c, and registers itself as the menu's
 * callback so item selections reach the listener stored in i.
 */
package app.work;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

/** Popup menu anchored to a view: d is its menu, g the popup helper, i gets item clicks. */
public final class n_2 implements MenuBuilder.Callback {
    public final Context b;
    public final View c;
    public final MenuBuilder d;
    public final MenuPopupHelper g;
    public PopupMenu.OnMenuItemClickListener i;

    public n_2(Context context, View anchor) {
        this.b = context;
        this.c = anchor;
        this.d = new MenuBuilder(context);
        this.d.setCallback(this);
        // overflowOnly is false and popupMenuStyle is the default style attribute, with no
        // explicit style resource.
        this.g = new MenuPopupHelper(context, this.d, anchor, false, androidx.appcompat.R.attr.popupMenuStyle, 0);
        this.g.setGravity(0);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        PopupMenu.OnMenuItemClickListener listener = this.i;
        // With no listener set, false is returned, so the selection is reported as unhandled.
        return listener != null && listener.onMenuItemClick(item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
