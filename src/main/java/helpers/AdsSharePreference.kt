package helpers

import app.preferences.AppPreferences

/** Ad-related flags kept in the app's shared preferences. */
object AdsSharePreference {
    /** Set once the user has stopped playback from the settings screen. */
    var hasOpenedSettings: Boolean
        get() = AppPreferences.sharedPreferences.getBoolean("has_opened_settings", false)
        set(value) = AppPreferences.sharedPreferences.edit().putBoolean("has_opened_settings", value).apply()
}
