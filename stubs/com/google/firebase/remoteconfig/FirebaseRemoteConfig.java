// Stand-in for Firebase Remote Config, which no package registry serves.
// Values come only from the in-app defaults: setDefaultsAsync(xml) parses an XML resource of
// <defaultsMap><entry><key>..</key><value>..</value></entry>..</defaultsMap> from the app's Resources
// (the Context is FirebaseApp's application context), and getLong/getBoolean convert those strings,
// giving 0 / false for a missing or unconvertible key. There is no Remote Config server, so
// fetchAndActivate() returns a failed Task and the callers' own fallback runs.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseNetworkException;

import org.xmlpull.v1.XmlPullParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Stand-in for Firebase Remote Config: a singleton serving in-app XML defaults, whose fetch always fails. */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        // Firebase's getInstance throws IllegalStateException when no default FirebaseApp is
        // initialized; this one needs none, and only setDefaultsAsync reaches FirebaseApp.
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Replaces the defaults with those in the given XML resource; the Task fails if it cannot be read. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            defaults = Collections.unmodifiableMap(readDefaults(context, resourceId));
            // The Task is already complete here, whereas Firebase stores the defaults in the
            // background.
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Kept only to be quoted in fetchAndActivate's error; Firebase takes its fetch timeout and
        // minimum fetch interval from these settings.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** No server exists to fetch from, so the Task fails and nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new FirebaseNetworkException(
                "No Remote Config server is available; only in-app defaults are used (" + settings + ")."));
    }

    /** Activation step: true only when a fetch succeeded with values; with no server it never has. */
    public static Task<Boolean> d(Task fetchedTask, Task activeTask) {
        return Tasks.forResult(fetchedTask.isSuccessful() && fetchedTask.getResult() != null);
    }

    public long getLong(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    private static Map<String, String> readDefaults(Context context, int resourceId) throws Exception {
        Map<String, String> map = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        map.put(key, value == null ? "" : value);
                    }
                    tag = null;
                }
            }
        }
        return map;
    }
}
