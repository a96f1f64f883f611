// Stand-in for the fields of WorkManager 2.7's Java ConstraintTrackingWorker (lock, constraints-unmet flag, result future)
// that its posted lambda reads; the served ConstraintTrackingWorker is coroutine-based and has none of them.
package workruntime;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/** Stand-in: lock, constraints-unmet flag and outer result future of a constraint-tracking worker. */
public final class ConstraintTrackingState {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();
}
