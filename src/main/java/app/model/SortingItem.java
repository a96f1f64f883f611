/*
 * Immutable value type for a sort option row, with equality and hash over all five fields.
 */
package app.model;

import java.util.Objects;

/** One row of the sort-order sheet: its key, the sort column (type), label, icon and whether it is selected. */
public final class SortingItem {
    public final String key;
    public final String type;
    public final String title;
    public final int iconRes;
    public final boolean selected;

    public SortingItem(String key, String type, String title, int iconRes, boolean selected) {
        this.key = key;
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortingItem)) {
            return false;
        }
        SortingItem o = (SortingItem) other;
        // selected is compared too, so one sort option selected and unselected gives two unequal
        // items; since the fields are final, a changed selection needs a new SortingItem.
        return iconRes == o.iconRes && selected == o.selected && Objects.equals(key, o.key)
                && Objects.equals(type, o.type) && Objects.equals(title, o.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, type, title, iconRes, selected);
    }
}
