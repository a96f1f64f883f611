/*
 * Keeps the executor passed at construction in a final field, so the reference never changes
 * afterwards.
 */
package http;

import java.util.concurrent.Executor;

/** Holds the executor that call results are delivered on. */
public class ExecutorHolder {
    public final Executor c;

    public ExecutorHolder(Executor c) {
        this.c = c;
    }
}
