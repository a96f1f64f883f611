package settings

import androidx.lifecycle.MutableLiveData
import app.models.ImageFilterItem
import app.languages.LanguageProvider
import app.model.LanguageItem
import app.preferences.AppPreferences
import com.music.audioplayer.playmp3music.R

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

    /** Kotlin name of themeMode, written by ThemeDialogApplyAction. */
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

    /** Preview image of each of the 10 themes, by theme id; ids 0 and 6 to 9 are the dark group (an inline IntArray(10) { } here compiles to a <clinit> that fails verification). */
    @JvmField
    val themeImages: IntArray = (0 until 10).map { if (isDarkTheme(it)) R.drawable.img_dark_theme else R.drawable.img_light_theme }.toIntArray()

    /** True for the dark group of themes (ids 0 and 6 to 9). */
    @JvmStatic
    fun isDarkTheme(theme: Int): Boolean = theme == 0 || theme in 6..9

    /** The theme grid's items, one per theme id, with only the given theme marked selected. */
    @JvmStatic
    fun themeItems(selected: Int): List<ImageFilterItem> =
        themeImages.mapIndexed { id, image -> ImageFilterItem(image, id == selected) }

    /** The app language rows, in LanguageProvider's fixed order, with the stored language selected. */
    val countries: List<LanguageItem>
        get() = LanguageProvider().getLanguages(AppPreferences.getLanguageName())

    /** Java name of themeItems (MultiActionClickListener). */
    @JvmStatic
    fun itemsFor(selected: Int): List<ImageFilterItem> = themeItems(selected)
}
