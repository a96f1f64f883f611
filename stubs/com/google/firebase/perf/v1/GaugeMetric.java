// Stand-in for the unserved Firebase Performance SDK internal of the same name.
package com.google.firebase.perf.v1;

/** Stand-in: a gauge reading (CPU/memory sample) tagged with the session it belongs to. */
public final class GaugeMetric {
    public final String sessionId;

    public GaugeMetric(String sessionId) {
        this.sessionId = sessionId;
    }
}
