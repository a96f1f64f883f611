package e7;

/** Kotlin null-check intrinsics (kotlin.jvm.internal.Intrinsics) under their shrunk names. */
public final class Intrinsics {
    private Intrinsics() {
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
}
