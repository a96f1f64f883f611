/*
 * Wraps a Java class as a Kotlin class reference that Koin can use as a definition key. forClass
 * builds a Ref, and Ref forwards every KClass member, plus equals, hashCode and toString, to a
 * stdlib ClassReference over the same class, so lookups treat a Ref and the stdlib reference for
 * that class alike.
 */
package reflect;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/** A Kotlin class reference (kotlin.reflect.KClass) used as a Koin definition's type key. */
public interface KoinTypeRef<T> extends KClass<T>, ClassBasedDeclarationContainer {

    /** Returns the reference for jClass; it equals the stdlib's KClass for the same class. */
    static KoinTypeRef<?> forClass(Class<?> jClass) {
        // Returns a new Ref on each call; two Refs for one class still compare equal and hash
        // alike, so they find the same Koin entry.
        return new Ref(jClass);
    }

    /** Hands every member on to the stdlib's ClassReference for the same Java class. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    final class Ref implements KoinTypeRef {
        // The only state; every member reads through it, so a Ref carries no behaviour of its own.
        private final ClassReference ref;

        Ref(Class<?> jClass) {
            this.ref = new ClassReference(jClass);
        }

        // From here down each member returns the ClassReference's answer unchanged; for example,
        // getSimpleName on a Ref for String gives "String".
        @Override public Class<?> getJClass() { return ref.getJClass(); }
        @Override public String getSimpleName() { return ref.getSimpleName(); }
        @Override public String getQualifiedName() { return ref.getQualifiedName(); }
        @Override public Collection<KCallable<?>> getMembers() { return ref.getMembers(); }
        @Override public Collection getConstructors() { return ref.getConstructors(); }
        @Override public Collection<KClass<?>> getNestedClasses() { return ref.getNestedClasses(); }
        @Override public Object getObjectInstance() { return ref.getObjectInstance(); }
        @Override public boolean isInstance(Object value) { return ref.isInstance(value); }
        @Override public List<KTypeParameter> getTypeParameters() { return ref.getTypeParameters(); }
        @Override public List<KType> getSupertypes() { return ref.getSupertypes(); }
        @Override public List getSealedSubclasses() { return ref.getSealedSubclasses(); }
        @Override public KVisibility getVisibility() { return ref.getVisibility(); }
        @Override public boolean isFinal() { return ref.isFinal(); }
        @Override public boolean isOpen() { return ref.isOpen(); }
        @Override public boolean isAbstract() { return ref.isAbstract(); }
        @Override public boolean isSealed() { return ref.isSealed(); }
        @Override public boolean isData() { return ref.isData(); }
        @Override public boolean isInner() { return ref.isInner(); }
        @Override public boolean isCompanion() { return ref.isCompanion(); }
        @Override public boolean isFun() { return ref.isFun(); }
        @Override public boolean isValue() { return ref.isValue(); }
        @Override public List<Annotation> getAnnotations() { return ref.getAnnotations(); }

        /** Equal to any class reference (this kind or the stdlib's) for the same boxed Java class. */
        @Override public boolean equals(Object other) {
            // Unwraps another Ref so the two inner ClassReferences are compared, not the wrappers.
            if (other instanceof Ref) {
                return ref.equals(((Ref) other).ref);
            }
            // Any other object is compared by ClassReference, which matches a stdlib reference for
            // the same class.
            return ref.equals(other);
        }

        // Delegated so that equal references share a hash code, which hash-keyed lookups of
        // definitions depend on.
        @Override public int hashCode() { return ref.hashCode(); }

        @Override public String toString() { return ref.toString(); }
    }
}
