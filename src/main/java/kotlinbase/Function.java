package kotlinbase;

/** Marker for Kotlin function values (kotlin.Function) under the name some sources spell it with. */
public interface Function<R> extends kotlin.Function<R> {
}
