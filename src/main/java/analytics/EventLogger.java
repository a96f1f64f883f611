/*
 * Non-instantiable facade whose logEvent passes the name unchanged to Logger.logEvent, the same
 * path AppTracker uses.
 */
package analytics;

import logging.Logger;

/** Logs a named analytics event through the app's Logger. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(String name) {
        Logger.logEvent(name);
    }
}
