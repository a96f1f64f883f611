/*
 * Wraps a non-null reflected Constructor for MemberHolder and lists the constructor's own generic
 * type parameters.
 */
package app.reflect2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ConstructorTypeMember extends MemberHolder implements I7.e_2 {
    public final Constructor constructor;

    public ConstructorTypeMember(Constructor member) {
        Intrinsics.checkNotNullParameter(member, "member");
        this.constructor = member;
    }

    @Override
    public final Member getMember() {
        return this.constructor;
    }

    @Override
    public final ArrayList m() {
        // Only type variables declared on the constructor itself are included, not those of its
        // class. A non-generic constructor gives an empty list, and the order follows declaration
        // order.
        TypeVariable[] typeParameters = this.constructor.getTypeParameters();
        Intrinsics.checkNotNullExpressionValue(typeParameters, "member.typeParameters");
        ArrayList arrayList = new ArrayList(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            arrayList.add(new ReflectTypeParameter(typeVariable));
        }
        return arrayList;
    }
}
