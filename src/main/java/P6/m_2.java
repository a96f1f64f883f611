package P6;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin collection extensions on Iterable (kotlin.collections.CollectionsKt) under their shrunk names. */
public final class m_2 {
    private m_2() {
    }

    /** sortedWith: a new list of the elements sorted by the comparator (stable). */
    public static List B0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take: a new list of the first n elements. */
    public static List C0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toList: a read-only copy of the elements as a list. */
    public static List F0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet: a read-only copy of the elements as a set, keeping iteration order. */
    public static Set J0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /**
     * joinToString$default: joins the elements; mask bits 1, 2, 4 and 32 mean separator, prefix,
     * postfix and transform take their defaults (", ", "", "", none).
     */
    public static String l0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** single: the only element; throws if the collection is empty or has more than one element. */
    public static Object w0(Iterable iterable) {
        return CollectionsKt.single(iterable);
    }
}
