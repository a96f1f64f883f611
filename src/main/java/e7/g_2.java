package e7;

/** Kotlin intrinsics (kotlin.jvm.internal.Intrinsics): null checks, equality and lateinit errors. */
public final class g_2 {
    private g_2() {
    }

    /** areEqual: null-safe equals. */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkNotNull: throws NullPointerException when value is null. */
    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue: throws NullPointerException naming the expression when value is null. */
    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter: throws NullPointerException naming the parameter when value is null. */
    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** throwUninitializedPropertyAccessException: always throws for a lateinit property read before it was set. */
    public static void o(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
