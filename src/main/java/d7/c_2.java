package d7;

import kotlin.jvm.functions.Function2;

/** Kotlin Function2: a function of two arguments, usable wherever a {@code (P1, P2) -> R} is expected. */
public interface c_2<P1, P2, R> extends functions.Invokable2<P1, P2, R> {
}
