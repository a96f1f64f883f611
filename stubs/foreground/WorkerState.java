// Stand-in for the fields of WorkManager 2.8's WorkForegroundRunnable that its posted lambda reads; the served
// WorkManager replaced that class by the suspend function WorkForegroundKt.workForeground.
package foreground;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/** Stand-in: the worker whose foreground info is fetched, and the future whose cancellation stops that. */
public final class WorkerState {
    public final SettableFuture<Void> future = SettableFuture.create();
    public final ListenableWorker worker;

    public WorkerState(ListenableWorker worker) {
        this.worker = worker;
    }
}
