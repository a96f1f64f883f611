/*
 * Offers one static helper, c, for Java callers that launch a coroutine. It settles the context
 * and then calls BuildersKt.launch with DEFAULT start, returning the new Job.
 */
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine builders (kotlinx.coroutines.BuildersKt) under their shrunk names, kept for the
 * com.belberen.billing call sites that the tidy leaves alone.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * launch$default with the start argument dropped: starts block in scope right away
     * (CoroutineStart.DEFAULT); mask bit 1 means context defaults to EmptyCoroutineContext.
     */
    public static Job c(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // A null context is replaced even without mask bit 1. When the bit is set, a non-null
        // context is discarded, so c(scope, ctx, block, 1) passes EmptyCoroutineContext to launch.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
