/*
 * Creates its AppPreferences on the first getPreferences call and returns that same object
 * afterwards, bound to the file that AppPreferences.init opens for the given context.
 */
package app.preferences;

import android.content.Context;

/** Hands a screen the app's AppPreferences over the default preferences store, made on first use. */
public final class PreferencesManager {
    private final Context context;
    private AppPreferences preferences;

    public PreferencesManager(Context context) {
        this.context = context;
    }

    public AppPreferences getPreferences() {
        if (preferences == null) {
            preferences = new AppPreferences(context, 0);
        }
        return preferences;
    }
}
