/*
 * Static forwarder to Kotlin's ArraysKt.asList. The list writes through to the array, so later
 * changes to the array show in it.
 */
package P6;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin array extensions (kotlin.collections.ArraysKt) under their shrunk names. */
public final class i_2 {
    private i_2() {
    }

    /** asList: a fixed-size list view of the array (what listOf(vararg) returns). */
    public static List b0(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
