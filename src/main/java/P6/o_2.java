package P6;

import kotlin.collections.CollectionsKt;

/** Kotlin Iterable helpers (kotlin.collections.CollectionsKt__IterablesKt) under their shrunk names. */
public final class o_2 {
    private o_2() {
    }

    /** collectionSizeOrDefault(iterable, 10): the size for a Collection, otherwise 10; used to presize lists. */
    public static int S(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
