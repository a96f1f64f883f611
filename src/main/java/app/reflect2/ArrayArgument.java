/*
 * Holds the elements of an array-valued annotation argument and wraps each element into an unnamed
 * argument when asked.
 */
package app.reflect2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class ArrayArgument extends AnnotationArgument implements I7.a_2 {
    public final Object[] values;

    public ArrayArgument(R7.f_2 name, Object[] values) {
        super(name);
        this.values = values;
    }

    public final ArrayList getArguments() {
        ArrayList arrayList = new ArrayList(this.values.length);
        for (Object obj : this.values) {
            // Annotation array values cannot contain null, so this check only guards direct
            // construction.
            Intrinsics.checkNotNull(obj);
            Class<?> cls = obj.getClass();
            List types = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2.a;
            // Uses the same type order as AnnotationInstance (enum, annotation, Object[], Class,
            // then literal), each with a null name. A nested Object[] becomes another
            // ArrayArgument, giving recursive wrapping.
            arrayList.add(Enum.class.isAssignableFrom(cls) ? new EnumArgument(null, (Enum) obj) : obj instanceof Annotation ? new NestedAnnotationArgument(null, (Annotation) obj) : obj instanceof Object[] ? new ArrayArgument(null, (Object[]) obj) : obj instanceof Class ? new ClassArgument(null, (Class) obj) : new LiteralArgument(null, obj));
        }
        return arrayList;
    }
}
