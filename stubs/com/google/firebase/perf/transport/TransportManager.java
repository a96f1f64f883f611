// Stand-in for the unserved Firebase Performance SDK internal of the same name.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: a no-network transport that keeps every logged metric, with its process state, in memory. */
public final class TransportManager {
    private static final TransportManager INSTANCE = new TransportManager();

    /** Each entry is {metric, ApplicationProcessState}, in logging order. */
    private final List<Object[]> logged = new ArrayList<>();

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    public void log(Object metric, ApplicationProcessState state) {
        synchronized (logged) {
            logged.add(new Object[] {metric, state});
        }
    }

    public List<Object[]> loggedMetrics() {
        synchronized (logged) {
            return new ArrayList<>(logged);
        }
    }

    /** Posted lambda: logs a trace. */
    public static void c(TransportManager manager, TraceMetric metric, ApplicationProcessState state) {
        manager.log(metric, state);
    }

    /** Posted lambda: logs a network request. */
    public static void d(TransportManager manager, NetworkRequestMetric metric, ApplicationProcessState state) {
        manager.log(metric, state);
    }

    /** Posted lambda: logs a gauge reading. */
    public static void f(TransportManager manager, GaugeMetric metric, ApplicationProcessState state) {
        manager.log(metric, state);
    }
}
