/*
 * Every setting is one key in a SharedPreferences file. The companion's static getters and setters
 * use the file that init opens. The instance methods use whatever store the instance was given,
 * which is that same file only when the instance came from the context constructor. Each setter
 * writes through its own editor with apply(), so the new value can be read at once and reaches
 * disk later. Unset keys fall back to defaults, so a fresh install reads not premium, theme 0,
 * language "en" and 5 total credits.
 */
package app.preferences

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.collection.LongSparseArray
import androidx.room.util.recursiveFetchLongSparseArray

/** The app's settings and purchase flags, kept in the default SharedPreferences under the keys the screens read and write. */
class AppPreferences(
    /** The store this instance was made with (the Koin single passes its own "app_preferences" file). */
    @JvmField val store: SharedPreferences
) {

    /** Builds the holder on the app-wide preferences of [context]; [mode] is not used. */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") mode: Int) : this(init(context))

    /** Records in this instance's store that the requested permission was granted. */
    fun setPermissionGranted(granted: Boolean) {
        // Writes to store, not to the companion's sharedPreferences, so a companion reader sees
        // this value only when both point at the same file.
        store.edit().putBoolean("permission_granted", granted).apply()
    }

    /** True until the audio permission has been refused once with a rationale shown. */
    fun getFirstTimeAskingAudioPermission(): Boolean = store.getBoolean("first_time_asking_audio_permission", true)

    fun setFirstTimeAskingAudioPermission(first: Boolean) {
        store.edit().putBoolean("first_time_asking_audio_permission", first).apply()
    }

    companion object {
        /** The default preferences file (the one androidx.preference screens also use). Set by [init]. */
        lateinit var sharedPreferences: SharedPreferences

        /** The same store as [sharedPreferences], under the name some callers use. */
        lateinit var preferences: SharedPreferences

        /** A lazily made instance, set by callers that need an object. */
        @JvmField
        var instance: AppPreferences? = null

        /** Which permission step the entrance flow reached (in memory only). */
        @JvmField
        var permissionMode: Int = 0

        /**
         * Runs once, when the companion is first touched; if no application is found, both
         * lateinit fields stay unset and any read before init(context) throws
         * UninitializedPropertyAccessException.
         */
        init {
            // The running application is taken as the context, so the fields are set on first use;
            // MainApplication.onCreate should still call init(this) first.
            currentApplication()?.let { init(it) }
        }

        /** Opens the app's default preferences; returns them. Safe to call more than once. */
        @JvmStatic
        fun init(context: Context): SharedPreferences {
            // Falls back to the given context when it has no application context, so the file is
            // still opened.
            val app = context.applicationContext ?: context
            // The package name plus "_preferences" in private mode is the file name Android's
            // default shared preferences use, so settings screens built on that default see these
            // keys.
            val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
            sharedPreferences = prefs
            preferences = prefs
            return prefs
        }

        /**
         * Looks up the running application by reflection on ActivityThread; any exception,
         * including a failed cast, yields null instead of breaking the companion's initialization.
         */
        @SuppressLint("PrivateApi")
        private fun currentApplication(): Application? = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        } catch (e: Exception) {
            null
        }

        private fun edit(): SharedPreferences.Editor = sharedPreferences.edit()

        // Purchases. Premium must never be assumed: every flag defaults to false.
        @get:JvmName("premiumFlag")
        val isPremium: Boolean
            get() = isPremium()

        /**
         * The property above is given the JVM getter name premiumFlag because its default getter,
         * isPremium(), would have the same signature as this function.
         */
        @JvmStatic
        fun isPremium(): Boolean = sharedPreferences.getBoolean("billing_purchased", false)

        @JvmStatic
        fun setBillingPurchased(purchased: Boolean) = edit().putBoolean("billing_purchased", purchased).apply()

        /**
         * A key separate from billing_purchased, so it is set on its own and says nothing about
         * isPremium.
         */
        @JvmStatic
        fun isPremiumAdvance(): Boolean = sharedPreferences.getBoolean("premium_advance", false)

        @JvmStatic
        fun setPremiumAdvance(advance: Boolean) = edit().putBoolean("premium_advance", advance).apply()

        /** A premium user, for whom ad space is dropped. */
        @JvmStatic
        fun isInfinitePremiumUser(): Boolean = isPremium()

        /**
         * A null type removes the key, because SharedPreferences treats putString with null as a
         * removal.
         */
        @JvmStatic
        fun setBillingPlanType(type: String?) = edit().putString("BILLING_PLAN_TYPE", type).apply()

        // Theme: the settings screen writes "selected_theme_is" directly too.
        @get:JvmName("selectedThemeValue")
        val selectedTheme: Int
            get() = getSelectedTheme()

        /**
         * Defaults to 0 when no theme was saved; getThemeIndex and getSubscriptionType return this
         * same stored value.
         */
        @JvmStatic
        fun getSelectedTheme(): Int = sharedPreferences.getInt("selected_theme_is", 0)

        @JvmStatic
        fun setSelectedTheme(theme: Int) = edit().putInt("selected_theme_is", theme).apply()

        @JvmStatic
        fun getThemeIndex(): Int = getSelectedTheme()

        /** Read by callers with the same theme groups as [getThemeIndex]. */
        @JvmStatic
        fun getSubscriptionType(): Int = getSelectedTheme()

        // Language code, "en" until one is chosen (the base activity reads the same key).
        @get:JvmName("languageNameValue")
        val languageName: String
            get() = getLanguageName()

        /**
         * A key that was never written returns "en"; the elvis only covers the platform type's
         * possible null.
         */
        @JvmStatic
        fun getLanguageName(): String = sharedPreferences.getString("language_name", "en") ?: "en"

        /**
         * Null clears the key, so saving "fr" and then calling setLanguageName(null) makes the
         * next getLanguageName return "en" again.
         */
        @JvmStatic
        fun setLanguageName(code: String?) = edit().putString("language_name", code).apply()

        @JvmStatic
        fun saveLanguage(code: String?) = setLanguageName(code)

        /** Where the entrance screens send the user: 2 music, 3 playlist, 4 identifier. */
        var entranceTarget: Int
            get() = sharedPreferences.getInt("entrance_target", 0)
            set(value) = edit().putInt("entrance_target", value).apply()

        // First launch and tutorial.
        @JvmStatic
        fun getFirstTimeMusic(): Boolean = sharedPreferences.getBoolean("first_time_music", true)

        /**
         * The flag starts true and this is the class's only setter for it, so after one call the
         * first-run check reads false from then on.
         */
        @JvmStatic
        fun markFirstTimeMusicDone() = edit().putBoolean("first_time_music", false).apply()

        @JvmStatic
        fun tutorialStop(stopped: Boolean) = edit().putBoolean("tutorial_stop", stopped).apply()

        @JvmStatic
        fun setSessionState(state: Int) = edit().putInt("session_state", state).apply()

        // Recognizer credits: used against total.
        @JvmStatic
        fun getCreditCounter(): Int = sharedPreferences.getInt("credit_counter", 0)

        @JvmStatic
        fun setCreditCounter(count: Int) = edit().putInt("credit_counter", count).apply()

        /**
         * Defaults to 5, and nothing in this class writes total_credit_counter, so a fresh install
         * reads 0 used of 5 total.
         */
        @JvmStatic
        fun getTotalCreditCounter(): Int = sharedPreferences.getInt("total_credit_counter", 5)

        // Playback.
        /** "<column> <ASC|DESC>", as written by the sorting sheet. */
        @JvmStatic
        fun getSongSortOrder(): String =
            sharedPreferences.getString("song_sort_order", "date_modified DESC") ?: "date_modified DESC"

        /** Seconds; 0 means no crossfade. */
        @JvmStatic
        fun getCrossFadeDuration(): Int = sharedPreferences.getInt("cross_fade_duration", 0)

        @JvmStatic
        fun getPlaybackSpeed(): Float = sharedPreferences.getFloat("playback_speed", 1.0f)

        @JvmStatic
        fun setPlaybackSpeed(speed: Float) = edit().putFloat("playback_speed", speed).apply()

        /** The preset the equalizer screen restores (read there with default 1). */
        @JvmStatic
        fun setEqualizerPreset(index: Int) = edit().putInt("equalizer_preset_recycler", index).apply()

        /** Binding helper: attaches [listener] to [view]. */
        @JvmStatic
        fun setClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

        /** Room relation helper: runs [fetch] on chunks of at most 999 keys and merges the results into [map]. */
        @JvmStatic
        fun <V> fetchInChunks(map: LongSparseArray<V>, fetch: (LongSparseArray<V>) -> Unit) =
            recursiveFetchLongSparseArray(map, true, fetch)
    }
}
