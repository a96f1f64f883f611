package k7;

import kotlin.reflect.KParameter;

/** A parameter of a Kotlin callable (kotlin.reflect.KParameter). */
public interface l_2 extends KParameter {
}
