/*
 * Wraps a non-null reflected Field and exposes it as the Member through MemberHolder's getMember.
 */
package app.reflect2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class FieldMember extends MemberHolder {
    public final Field field;

    public FieldMember(Field member) {
        Intrinsics.checkNotNullParameter(member, "member");
        this.field = member;
    }

    @Override
    public final Member getMember() {
        return this.field;
    }
}
