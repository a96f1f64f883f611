package settings;

import app.preferences.AppPreferences;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import preferences.DefaultPreferences;

/** Gives an activity the Koin preference singletons: the default preferences lazily, and the app's own AppPreferences. */
public final class PreferencesProvider {
    /** The default SharedPreferences holder (language, theme), resolved on first use. */
    public final Lazy<DefaultPreferences> lazyPreferences = KoinJavaComponent.inject(DefaultPreferences.class);
    private final Lazy<AppPreferences> appPreferences = KoinJavaComponent.inject(AppPreferences.class);

    /** The app's AppPreferences singleton (the "app_preferences" file). */
    public AppPreferences getAppPreferences() {
        return appPreferences.getValue();
    }

    /** Same as getAppPreferences (the name the main screen uses). */
    public AppPreferences getPreferences() {
        return appPreferences.getValue();
    }
}
