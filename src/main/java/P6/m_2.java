/*
 * Static forwarder to Kotlin's CollectionsKt.toList. The result is a new list, so later changes to
 * the iterable do not show in it.
 */
package P6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin collection extensions on Iterable (kotlin.collections.CollectionsKt) under their shrunk names. */
public final class m_2 {
    private m_2() {
    }

    /** toList: a read-only copy of the elements as a list. */
    public static List F0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
