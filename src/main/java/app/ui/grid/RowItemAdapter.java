/*
 * Holds a single mutable list of row items, empty when each instance is created.
 */
package app.ui.grid;

import java.util.ArrayList;

/** Holder of row items, built fresh by IndexedLazyInitializer indexes 8 and 9. */
public final class RowItemAdapter {
    public final ArrayList<Object> items = new ArrayList<>();
}
