/*
 * Gives Java callers a static, null-aware natural-order comparison by calling Kotlin's
 * compareValues.
 */
package sorting;

import kotlin.comparisons.ComparisonsKt;

/** Null-safe natural-order comparison of two values; hands on to Kotlin's compareValues. */
public final class Comparisons {
    private Comparisons() {}

    public static int compareValues(Comparable a, Comparable b) {
        // Nulls sort first: compareValues(null, 5) is negative, two nulls give 0, and otherwise
        // the result is a.compareTo(b).
        return ComparisonsKt.compareValues(a, b);
    }
}
