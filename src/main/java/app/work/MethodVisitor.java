/*
 * Immutable pair of an owner object and a MemberSignature, both set once in the constructor and
 * exposed as public final fields.
 */
package app.work;

import signatures.MemberSignature;

/** Visitor for one method's annotations, tied to the loader-side owner and the method signature. */
public final class MethodVisitor {
    public final Object owner;
    public final MemberSignature signature;

    public MethodVisitor(Object owner, MemberSignature signature) {
        this.owner = owner;
        this.signature = signature;
    }
}
