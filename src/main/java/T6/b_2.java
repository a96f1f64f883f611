/*
 * Adapts any Kotlin Continuation to this interface. The method of returns b_2 instances unchanged
 * and otherwise wraps the continuation, so the coroutine context and each resumeWith result reach
 * the original untouched.
 */
package T6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine continuation (kotlin.coroutines.Continuation), kept because x8.c_2 (not part of this
 * tidy) declares emit with it and purchase.PurchaseCollector overrides that emit.
 */
public interface b_2<T> extends Continuation<T> {

    /** Views continuation as a b_2, passing context and results straight through. */
    static <T> b_2<T> of(Continuation<T> continuation) {
        if (continuation instanceof b_2) {
            return (b_2<T>) continuation;
        }
        return new b_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // result is Kotlin's Result in boxed form, either a value or a failure, and is
                // passed on without being unwrapped.
                continuation.resumeWith(result);
            }
        };
    }
}
