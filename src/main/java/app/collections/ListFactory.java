/*
 * Java-callable wrapper over Kotlin's arrayListOf. The raw ArrayList return type leaves element
 * typing to the caller.
 */
package app.collections;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/** Builds a mutable ArrayList holding the given elements in order. */
public final class ListFactory {
    private ListFactory() {
    }

    public static ArrayList arrayListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
