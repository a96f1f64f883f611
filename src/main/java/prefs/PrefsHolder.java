package prefs;

import app.preferences.AppPreferences;

/** Holds a screen's AppPreferences, made on first use over the app's default preferences file. */
public final class PrefsHolder {

    private AppPreferences prefs;

    /** The preferences object, created the first time it is asked for. */
    public AppPreferences prefs() {
        if (prefs == null) {
            prefs = new AppPreferences(AppPreferences.Companion.getSharedPreferences());
        }
        return prefs;
    }
}
