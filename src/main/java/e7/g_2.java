/*
 * Passes equality and non-null parameter checks straight to the Kotlin runtime, so Java callers
 * get the same results and exceptions as Kotlin code.
 */
package e7;

/**
 * Kotlin intrinsics (kotlin.jvm.internal.Intrinsics): areEqual and checkNotNullParameter, kept for the
 * purchase check lines (PurchaseCollector, DiscoveryCallback) that the tidy leaves alone.
 */
public final class g_2 {
    private g_2() {
    }

    /** areEqual: null-safe equals. */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkNotNullParameter: throws NullPointerException naming the parameter when value is null. */
    public static void f(Object value, String paramName) {
        // Returns normally when value is non-null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
