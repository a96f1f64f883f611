package functions;

import kotlin.jvm.functions.Function1;

/** A Kotlin one-argument function type, {@code (P) -> R}, that the app's callbacks implement. */
public interface Invokable1<P, R> extends Function1<P, R>, kotlinbase.Function<R> {
}
