/*
 * Holds one mutable page list that starts empty for every new instance.
 */
package app.ui.pages;

import java.util.ArrayList;

/** Holder of pages, built fresh by IndexedLazyInitializer index 18, 26 and any unknown index. */
public final class PageAdapter {
    public final ArrayList<Object> pages = new ArrayList<>();
}
