/*
 * Delegating KParameter wrapper. Every accessor except getIndex forwards to the wrapped parameter,
 * while the index is read once in the constructor and served from d. Equality and hashing follow
 * the wrapped parameter alone, so two wrappers around equal parameters are equal and hash alike.
 * toString shows the wrapped parameter's own text.
 */
package kotlin.reflect.jvm.internal;

import java.util.List;

import kotlin.reflect.KParameter;
import kotlin.reflect.KType;

/** A callable's parameter that also keeps its position (d); wraps a kotlin-reflect KParameter. */
public class n_2 implements KParameter {
    /** The wrapped reflection parameter. */
    public final KParameter parameter;
    /** Index of the parameter in the callable's parameter list. */
    public final int d;

    public n_2(KParameter parameter) {
        this.parameter = parameter;
        // The index is captured once here, so getIndex never calls back into the wrapped
        // parameter.
        this.d = parameter.getIndex();
    }

    @Override
    public int getIndex() {
        return d;
    }

    @Override
    public String getName() {
        return parameter.getName();
    }

    @Override
    public KType getType() {
        return parameter.getType();
    }

    @Override
    public KParameter.Kind getKind() {
        return parameter.getKind();
    }

    @Override
    public boolean isOptional() {
        return parameter.isOptional();
    }

    @Override
    public boolean isVararg() {
        return parameter.isVararg();
    }

    @Override
    public List getAnnotations() {
        return parameter.getAnnotations();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && parameter.equals(((n_2) other).parameter);
    }

    @Override
    public int hashCode() {
        return parameter.hashCode();
    }

    @Override
    public String toString() {
        return parameter.toString();
    }
}
