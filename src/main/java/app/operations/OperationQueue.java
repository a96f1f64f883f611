/*
 * Contract for an operation queue: enqueue with an optional flush or suspend until a Boolean
 * outcome, force pending operations to run, check for queued instances of a type, and await
 * initialization.
 */
package app.operations;

import com.onesignal.core.internal.operations.Operation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;

public interface OperationQueue {
    void enqueue(Operation operation, boolean flush);

    Object enqueueAndWait(Operation operation, boolean flush, Continuation<? super Boolean> continuation);

    void forceExecuteOperations();

    <T extends Operation> boolean containsInstanceOf(KClass type);

    Object awaitInitialized(Continuation<? super Unit> continuation);
}
