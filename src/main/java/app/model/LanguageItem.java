/*
 * Value type for a language picker row, with equality over all four fields, including the mutable
 * selected flag.
 */
package app.model;

import java.util.Objects;

/** One row of the language picker: language code, name, flag icon and whether it is selected. */
public final class LanguageItem {
    public final String code;
    public final String name;
    /** Drawable id of the flag, or null to use the fallback icon. */
    public final Integer iconRes;
    /**
     * Part of equals and hashCode, so flipping it makes the item unequal to its former state;
     * don't flip it while the item is a key in a hash set or map.
     */
    public boolean selected;

    public LanguageItem(String code, String name, Integer iconRes, boolean selected) {
        this.code = code;
        this.name = name;
        this.iconRes = iconRes;
        this.selected = selected;
    }

    /** The language's name (the entrance language screen's name for it). */
    public String getLanguageName() {
        // Returns the same value as getDisplayName.
        return name;
    }

    /** Text shown on the row: the language name. */
    public String getDisplayName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageItem)) {
            return false;
        }
        LanguageItem item = (LanguageItem) other;
        // Objects.equals lets code, name or iconRes be null on either side.
        return selected == item.selected && Objects.equals(code, item.code)
                && Objects.equals(name, item.name) && Objects.equals(iconRes, item.iconRes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, name, iconRes, selected);
    }

    @Override
    public String toString() {
        return "LanguageItem(code=" + code + ", name=" + name + ", iconRes=" + iconRes + ", selected=" + selected + ")";
    }
}
