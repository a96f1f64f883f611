package d7;

import kotlin.jvm.functions.Function0;

/** Kotlin Function0: a function with no arguments, usable wherever a {@code () -> R} is expected. */
public interface a_2<R> extends Function0<R>, O6.a_2<R> {
}
