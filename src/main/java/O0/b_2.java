/*
 * Holds one Lazy, created when the class loads. Its value is computed once, on first access, and
 * then reused.
 */
package O0;

import app.lazy.factories.IndexedLazyInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Lazily found SQLiteDatabase.getThreadSession method (null where the platform lacks it). */
public final class b_2 {
    public static final Lazy g = LazyKt.lazy(new IndexedLazyInitializer(11));

    private b_2() {
    }
}
