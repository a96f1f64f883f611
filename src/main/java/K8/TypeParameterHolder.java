/*
 * A plain pair of two values fixed at construction. Both are typed Object, so callers must cast
 * them to the kinds that the field comments name.
 */
package K8;

/** A Java type parameter with its name, from which a lazy scope over its upper bounds is built. */
public final class TypeParameterHolder {
    /** The parameter's Name (kotlin-reflect). */
    public final Object name;
    /** The parameter as a w7.JavaTypeParameter. */
    public final Object typeParameter;

    public TypeParameterHolder(Object name, Object typeParameter) {
        this.name = name;
        this.typeParameter = typeParameter;
    }
}
