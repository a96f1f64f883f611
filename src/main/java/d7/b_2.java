package d7;

import kotlin.jvm.functions.Function1;

/** Kotlin Function1: a function of one argument, usable wherever a {@code (P1) -> R} is expected. */
public interface b_2<P1, R> extends functions.Invokable1<P1, R> {
}
