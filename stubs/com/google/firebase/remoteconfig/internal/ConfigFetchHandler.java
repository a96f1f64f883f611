// Stand-in for Firebase Remote Config internals, which no package registry serves.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;

import java.util.Map;

/** Stand-in for the fetch handler: with no Remote Config server every fetch fails. */
public class ConfigFetchHandler {

    private ConfigFetchHandler() {
    }

    /**
     * Continues a fetch once the previous step (e.g. the installation id) completed: a failed step
     * passes its failure on, otherwise the fetch fails because there is no server.
     */
    public static Task e(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, Map<String, String> customHeaders, Task previous) {
        if (!previous.isSuccessful() && previous.getException() != null) {
            return Tasks.forException(previous.getException());
        }
        return Tasks.forException(new FirebaseNetworkException("No Remote Config server is available."));
    }

    /** After the fetched container was stored, completes with the fetch's response. */
    public static Task b(FetchResponse response, ConfigContainer stored) {
        return Tasks.forResult(response);
    }

    /** Stand-in for the outcome of one fetch: its time, status and the fetched values (if any). */
    public static class FetchResponse {

        private final long fetchTimeMillis;
        private final int status;
        private final ConfigContainer fetchedConfigs;

        public FetchResponse(long fetchTimeMillis, int status, ConfigContainer fetchedConfigs) {
            this.fetchTimeMillis = fetchTimeMillis;
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
        }

    }
}
