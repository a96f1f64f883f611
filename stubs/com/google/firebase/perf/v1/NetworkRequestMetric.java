// Stand-in for the unserved Firebase Performance SDK internal of the same name.
package com.google.firebase.perf.v1;

/** Stand-in: one measured network request. */
public final class NetworkRequestMetric {
    public final String url;
    public final long durationUs;

    public NetworkRequestMetric(String url, long durationUs) {
        this.url = url;
        this.durationUs = durationUs;
    }
}
