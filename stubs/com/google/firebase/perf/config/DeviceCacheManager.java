// Stand-in for the unserved Firebase Performance SDK internal of the same name.
package com.google.firebase.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in: caches Performance config values in the app's "FirebasePerfSharedPrefs" preferences. */
public final class DeviceCacheManager {
    private volatile SharedPreferences sharedPref;

    public String getString(String key, String fallback) {
        SharedPreferences prefs = sharedPref;
        return prefs != null ? prefs.getString(key, fallback) : fallback;
    }

    public void setValue(String key, String value) {
        SharedPreferences prefs = sharedPref;
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    /** Posted lambda: opens the preferences file once the context is known. */
    public static void a(DeviceCacheManager manager, Context context) {
        if (manager.sharedPref == null && context != null) {
            manager.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        }
    }
}
