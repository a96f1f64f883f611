/*
 * Static helpers for building lists; the class cannot be instantiated.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;

/** Small list builders. */
public final class ListUtils {

    private ListUtils() {
    }

    /** A new mutable ArrayList holding the given items in order. */
    @SafeVarargs
    public static <T> ArrayList<T> asArrayList(T... items) {
        // Copying makes the list resizable, unlike the fixed-size view that Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(items));
    }
}
