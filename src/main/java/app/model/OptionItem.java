/*
 * Value type for an option row: two items are equal only when both id and title match, and
 * hashCode covers the same pair.
 */
package app.model;

import java.util.Objects;

/** One row of an option list: its id and the text shown; rows with the same id are the same option. */
public final class OptionItem {
    public final int id;
    public final String title;

    public OptionItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionItem)) {
            return false;
        }
        OptionItem item = (OptionItem) other;
        // Title is compared too, so the same id with a different title gives unequal items.
        return id == item.id && Objects.equals(title, item.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title);
    }
}
