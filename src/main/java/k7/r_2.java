package k7;

import kotlin.reflect.KProperty1;

/** A Kotlin member property with one receiver (kotlin.reflect.KProperty1). */
public interface r_2<T, V> extends KProperty1<T, V> {
}
