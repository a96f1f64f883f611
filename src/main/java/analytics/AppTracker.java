/*
 * Static, non-instantiable facade that passes event names unchanged to Logger.logEvent.
 */
package analytics;

import logging.Logger;

/** Screen and action analytics events; each event is sent through the app's Logger. */
public final class AppTracker {
    private AppTracker() {
    }

    /** Sends one named event with no parameters. */
    public static void logEvent(String name) {
        Logger.logEvent(name);
    }
}
