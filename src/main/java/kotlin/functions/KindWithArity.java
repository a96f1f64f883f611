/*
 * Value pair of a function kind and its arity, as returned by FunctionKindParser, with equality
 * and hashing over both fields.
 */
package kotlin.functions;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;

public final class KindWithArity {
    public final FunctionClassKind kind;
    public final int arity;

    public KindWithArity(FunctionClassKind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KindWithArity)) {
            return false;
        }
        FunctionClassKind functionClassKind = ((KindWithArity) obj).kind;
        return this.kind == functionClassKind && this.arity == ((KindWithArity) obj).arity;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * kind hash + arity, so instances that equals treats as equal, with the
        // same kind constant and the same arity, always hash alike.
        return Integer.hashCode(this.arity) + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "KindWithArity(kind=" + this.kind + ", arity=" + this.arity + ")";
    }
}
