// Stand-in for Firebase Remote Config internals, which no package registry serves.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.installations.InstallationTokenResult;

import java.net.HttpURLConnection;

/** Stand-in for the realtime-update client: with no Remote Config server, opening the stream fails. */
public class ConfigRealtimeHttpClient {

    private ConfigRealtimeHttpClient() {
    }

    /** Continues after the installation token arrives; there is no server, so the connection Task fails. */
    public static Task a(HttpURLConnection connection, InstallationTokenResult token) {
        if (connection != null) {
            connection.disconnect();
        }
        return Tasks.forException(new FirebaseNetworkException("No Remote Config realtime server is available."));
    }
}
