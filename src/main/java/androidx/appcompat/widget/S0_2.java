package androidx.appcompat.widget;

/** Receives clicks on popup menu items (PopupMenu.OnMenuItemClickListener). */
public interface S0_2 extends PopupMenu.OnMenuItemClickListener {
}
