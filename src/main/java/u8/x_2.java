/*
 * Lets Java code build a CoroutineScope from a context; cancelling the returned scope cancels its
 * Job and every coroutine started in it.
 */
package u8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Scope factory (kotlinx.coroutines CoroutineScope(context)). */
public final class x_2 {
    private x_2() {
    }

    /** CoroutineScope(context): a scope over context, given a new Job when context has none. */
    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
