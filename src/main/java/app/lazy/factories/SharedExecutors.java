package app.lazy.factories;

/**
 * Lazy holder for factory index 0, which wraps a four-thread fixed pool.
 */
public abstract class SharedExecutors {
   public static final O6.c_2 lazyExecutor = kotlin.a_2.a(new IndexedLazyInitializer(0));
}
