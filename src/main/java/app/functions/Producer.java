package app.functions;

import kotlin.jvm.functions.Function0;

/** A no-argument action or factory; as a Kotlin Function0 it can stand wherever a {@code () -> R} is expected. */
public interface Producer<R> extends Function0<R> {
}
