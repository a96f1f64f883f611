/*
 * Reports accumulated time as text: elapsedMillis plus, while running, the time since startedAt.
 */
package app.playback;

import java.util.Arrays;

public final class Stopwatch {
    public boolean running;
    public long startedAt;
    public long elapsedMillis;

    @Override
    public final String toString() {
        long result;
        synchronized(this) {
            // Example: elapsedMillis 300 and running since 200 ms ago gives "500 millis".
            long it = this.running ? System.currentTimeMillis() - this.startedAt : 0L;
            result = this.elapsedMillis + it;
        }
        return String.format("%d millis", Arrays.copyOf(new Object[]{Long.valueOf(result)}, 1));
    }
}
