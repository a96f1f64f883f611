package settings

import androidx.lifecycle.MutableLiveData

/**
 * App-wide theme choice held between the theme screens and the code that saves it to
 * "selected_theme_is". Java callers need real fields, so the names Java writes or reads are
 * separate fields; the Kotlin-only names are views of them.
 */
object ThemeSettings {
    /** Theme picked on the theme screen (ThemeFragment, MultiActionClickListener). */
    @JvmField
    var selectedTheme: Int = 0

    /** Theme the theme screen's apply action saves (read by LazyAdapterLambda). */
    @JvmField
    var chosenTheme: Int = 0

    /** Dark (1) or light (0) picked in ThemeDialog, applied by SettingsAction. */
    @JvmField
    var themeMode: Int = 0

    /** Kotlin name of themeMode, written by ThemeDialogOnCreate4. */
    var theme: Int
        get() = themeMode
        set(value) {
            themeMode = value
        }

    /** Kotlin name of themeMode, read by SettingsAction when saving the theme. */
    val themeValue: Int
        get() = themeMode

    /** Shared live value read by HomeRunnable; nothing in the sources posts to it yet. */
    @JvmField
    val liveData: MutableLiveData<Any?> = MutableLiveData()
}
