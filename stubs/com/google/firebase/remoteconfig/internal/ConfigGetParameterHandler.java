// Stand-in for Firebase Remote Config internals, which no package registry serves.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

/** Stand-in for the handler that tells a personalization listener which value a key was read from. */
public class ConfigGetParameterHandler {

    private ConfigGetParameterHandler() {
    }

    /** Passes the key and the container it was read from to the listener. */
    public static void a(BiConsumer listener, String key, ConfigContainer container) {
        listener.accept(key, container);
    }
}
