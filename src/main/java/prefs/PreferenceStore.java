package prefs;

import android.content.SharedPreferences;

import app.preferences.AppPreferences;

/** Gives the app-wide preferences (the store AppPreferences opened). */
public final class PreferenceStore {
    /** The current store holder (this one; the preferences are app-wide). */
    public PreferenceStore current() {
        return this;
    }

    public SharedPreferences getPreferences() {
        return AppPreferences.Companion.getPreferences();
    }
}
