// Stand-in for the state of WorkManager 2.8's WorkerWrapper that its posted cancel-propagation lambda reads; the served
// WorkManager runs workers in coroutines and has no such field.
package workruntime;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/** Stand-in: holds the worker's result future; cancelling it is propagated to the running work future. */
public final class WorkerHolder {
    public final SettableFuture<ListenableWorker.Result> workFuture = SettableFuture.create();
}
