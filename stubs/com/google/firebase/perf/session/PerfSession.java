// Stand-in for the unserved Firebase Performance SDK internal of the same name.
package com.google.firebase.perf.session;

import java.util.UUID;

/** Stand-in: a performance session, identified by a random id and its start time. */
public final class PerfSession {
    public final String sessionId;
    public final long startTimeMs;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
        this.startTimeMs = System.currentTimeMillis();
    }

    public static PerfSession createWithId(String sessionId) {
        return new PerfSession(sessionId != null ? sessionId : UUID.randomUUID().toString().replace("-", ""));
    }
}
