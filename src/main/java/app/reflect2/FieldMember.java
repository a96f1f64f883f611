package app.reflect2;

import e7.g_2;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class FieldMember extends MemberHolder {
    public final Field field;

    /**
     * Wraps one field; getMember returns that same object.
     */
    public FieldMember(Field member) {
        g_2.f(member, "member");
        this.field = member;
    }

    @Override
    public final Member getMember() {
        return this.field;
    }
}
