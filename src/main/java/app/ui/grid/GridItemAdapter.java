/*
 * Holds a single mutable item list that starts empty for every instance.
 */
package app.ui.grid;

import java.util.ArrayList;

/** Holder of grid items, built fresh by IndexedLazyInitializer index 24. */
public final class GridItemAdapter {
    public final ArrayList<Object> items = new ArrayList<>();
}
