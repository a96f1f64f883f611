package u8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The shared coroutine dispatchers (kotlinx.coroutines.Dispatchers): a is Default, c is IO. */
public final class F {
    /** Dispatchers.Default, the pool for CPU-bound work. */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    /** Dispatchers.IO, the pool for blocking I/O. */
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private F() {
    }
}
