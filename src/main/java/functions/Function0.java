package functions;

/** A Kotlin no-argument function type, {@code () -> R}, that the app's deferred actions implement. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, kotlinbase.Function<R> {
}
