package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Turns a Java class into its Kotlin class reference (the key type of a Koin definition). */
public final class KoinTypeResolver {
    /** The stdlib's cached KClass for jClass, the same object Kotlin's X::class gives. */
    public KClass getOrCreateKotlinClass(Class<?> jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
