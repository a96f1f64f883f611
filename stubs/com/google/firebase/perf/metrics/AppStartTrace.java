// Stand-in for the unserved Firebase Performance SDK internal of the same name.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

/** Stand-in: records the app-start trace and hands it to the transport. */
public final class AppStartTrace {
    private final TransportManager transportManager;

    public AppStartTrace(TransportManager transportManager) {
        this.transportManager = transportManager;
    }

    /** Posted lambda: builds the start trace and logs it as a foreground-background metric. */
    public static void a(AppStartTrace trace, TraceMetric.Builder builder) {
        trace.transportManager.log(builder.build(), ApplicationProcessState.FOREGROUND_BACKGROUND);
    }
}
