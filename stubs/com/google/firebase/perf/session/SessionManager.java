// Stand-in for the unserved Firebase Performance SDK internal of the same name.
package com.google.firebase.perf.session;

import android.content.Context;

/** Stand-in: holds the current performance session and the application context it was started with. */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private PerfSession perfSession = PerfSession.createWithId(null);
    private Context appContext;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public synchronized PerfSession perfSession() {
        return perfSession;
    }

    /** Posted lambda: makes the given session current and remembers the application context. */
    public static void a(SessionManager manager, Context context, PerfSession session) {
        synchronized (manager) {
            manager.appContext = context != null ? context.getApplicationContext() : null;
            if (session != null) {
                manager.perfSession = session;
            }
        }
    }
}
