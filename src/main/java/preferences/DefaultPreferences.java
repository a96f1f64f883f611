package preferences;

import android.content.SharedPreferences;

/** The app's default SharedPreferences (the settings screen's file), as a Koin singleton (utilsModules). */
public final class DefaultPreferences {
    public final SharedPreferences preferences;

    public DefaultPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
