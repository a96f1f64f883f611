// Stand-in for the unserved Firebase Performance SDK internal of the same name.
package com.google.firebase.perf.v1;

/** Stand-in: the app's process state a metric was recorded in. */
public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
