/*
 * Wraps one live Annotation object and turns its element values into typed argument objects
 * through reflection. Each declared method of the annotation type is invoked on the annotation,
 * and its result is wrapped by runtime type. Equality and hashing use the identity of the wrapped
 * annotation, not its contents.
 */
package app.reflect2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;

public final class AnnotationInstance extends AnnotationOwner {

    public final Annotation annotation;

    public AnnotationInstance(Annotation annotation) {
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        this.annotation = annotation;
    }

    public final ArrayList getArguments() {
        try {
            Annotation annotation = this.annotation;
            // Each declared method of the annotation type stands for one element, and invoking it
            // returns that element's value.
            Method[] declaredMethods = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation)).getDeclaredMethods();
            Intrinsics.checkNotNullExpressionValue(declaredMethods, "annotation.annotationClass.java.declaredMethods");
            ArrayList arrayList = new ArrayList(declaredMethods.length);
            for (Method method : declaredMethods) {
                Object value = method.invoke(annotation);
                Intrinsics.checkNotNullExpressionValue(value, "method.invoke(annotation)");
                R7.f_2 argumentName = R7.f_2.e(method.getName());
                Class<?> cls = value.getClass();
                List types = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2.a;
                // Picks the wrapper by value type in this order: enum, nested annotation,
                // Object[], Class, else literal. For example, a primitive int[] is not an
                // Object[], so it becomes a LiteralArgument, while String[] becomes an
                // ArrayArgument.
                arrayList.add(Enum.class.isAssignableFrom(cls) ? new EnumArgument(argumentName, (Enum) value) : value instanceof Annotation ? new NestedAnnotationArgument(argumentName, (Annotation) value) : value instanceof Object[] ? new ArrayArgument(argumentName, (Object[]) value) : value instanceof Class ? new ClassArgument(argumentName, (Class) value) : new LiteralArgument(argumentName, value));
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Any failure, including checked reflection exceptions from invoke, is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Uses reference comparison to match identityHashCode below. Two distinct annotation
        // objects with equal contents compare unequal.
        return (other instanceof AnnotationInstance) && this.annotation == ((AnnotationInstance) other).annotation;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.annotation);
    }

    @Override
    public final String toString() {
        return AnnotationInstance.class.getName() + ": " + this.annotation;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and no
        // value is ever returned.
        throw (T) thrown;
    }
}
