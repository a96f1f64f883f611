package functions;

import kotlin.jvm.functions.Function2;

/** A Kotlin two-argument function type, {@code (P1, P2) -> R}, that the app's callbacks implement. */
public interface Invokable2<P1, P2, R> extends Function2<P1, P2, R>, kotlinbase.Function<R> {
}
