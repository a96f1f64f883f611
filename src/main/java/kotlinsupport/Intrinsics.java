/*
 * Static forwarders to kotlin.jvm.internal.Intrinsics. Each method only passes its arguments on,
 * so the exception types and messages come from the Kotlin runtime.
 */
package kotlinsupport;

/** Kotlin null checks, handed on to kotlin.jvm.internal.Intrinsics. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException naming the expression when value is null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
