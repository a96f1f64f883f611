/*
 * Holds one static lazy coroutine dispatcher backed by four threads.
 */
package app.lazy.factories;

public abstract class SharedExecutors {
   public static final kotlin.Lazy lazyExecutor = kotlin.LazyKt.lazy(new IndexedLazyInitializer(0));
}
