// Stand-in for the unserved Firebase Performance SDK internal of the same name.
package com.google.firebase.perf.v1;

/** Stand-in: a named timed trace. */
public final class TraceMetric {
    public final String name;
    public final long durationUs;

    TraceMetric(String name, long durationUs) {
        this.name = name;
        this.durationUs = durationUs;
    }

    /** Stand-in: collects a trace's name and duration before build. */
    public static final class Builder {
        private String name = "";
        private long durationUs;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDurationUs(long durationUs) {
            this.durationUs = durationUs;
            return this;
        }

        public TraceMetric build() {
            return new TraceMetric(name, durationUs);
        }
    }
}
