/*
 * Serial executor. execute wraps each command so that, when it finishes, the next queued wrapper
 * is handed to the backing executor. active is the wrapper currently handed over, and at most one
 * is ever running.
 */
package androidx.room;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Serial executor (Room's TransactionExecutor): runs queued tasks one at a time on a backing executor. */
public final class O_2 implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public O_2(Executor executor) {
        this.executor = executor;
    }

    /** Queues the command; it runs after every earlier one has finished. */
    @Override
    public synchronized void execute(final Runnable command) {
        tasks.offer(() -> {
            try {
                command.run();
            } finally {
                // In finally so that a command that throws still passes the queue on; without it,
                // later tasks would never run.
                a();
            }
        });
        // Only a task arriving at an idle queue starts the chain; the others wait for the running
        // task's finally.
        if (active == null) {
            a();
        }
    }

    /** Schedules the next queued task, if any, on the backing executor. */
    public synchronized void a() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
