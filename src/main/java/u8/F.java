/*
 * Keeps Dispatchers.IO in a static field, read once when the class loads, for Java callers.
 */
package u8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The shared coroutine dispatchers (kotlinx.coroutines.Dispatchers): c is IO. */
public final class F {
    /** Dispatchers.IO, the pool for blocking I/O. */
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private F() {
    }
}
