package u8;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Coroutine dispatcher over an executor (Executor.asCoroutineDispatcher); close shuts the executor down. */
public final class P_2 extends ExecutorCoroutineDispatcher {
    private final Executor executor;
    private final CoroutineDispatcher delegate;

    public P_2(Executor executor) {
        this.executor = executor;
        this.delegate = ExecutorsKt.from(executor);
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public void close() {
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        } else if (executor instanceof Closeable) {
            try {
                ((Closeable) executor).close();
            } catch (java.io.IOException ignored) {
                // nothing to release
            }
        }
    }

    @Override
    public String toString() {
        return executor.toString();
    }
}
