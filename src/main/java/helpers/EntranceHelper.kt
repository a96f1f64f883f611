/*
 * Gives entrance screens one lazily created NativeAds object under two names, plus a Settings
 * object that decides whether the choice screen shows ads. Each Settings read checks the ad config
 * and the premium state at call time, so it does not keep an old answer.
 */
package helpers

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ads.AdConfig
import app.preferences.AppPreferences
import com.music.audioplayer.playmp3music.adsconfig.admob.utils.NativeType

/**
 * Shared tools of the entrance screens: the native-ad slot loader (under both names the screens use)
 * and the entrance settings.
 */
class EntranceHelper {

    /**
     * NativeAds is built on the first read of value and then reused.
     */
    val adManager: Lazy<NativeAds> = lazy { NativeAds() }

    /**
     * Returns the same Lazy, so both names share one NativeAds object.
     */
    val adController: Lazy<NativeAds> get() = adManager

    /**
     * Returns a new Settings each time; it keeps no state, so this costs nothing.
     */
    fun settings(): Settings = Settings()

    /** [settings] under the name the language screen uses. */
    fun adSettings(): Settings = settings()

    /** Fills a screen's native-ad slot. */
    class NativeAds {
        /**
         * The ads SDK stand-in has no native-ad loader, so no ad can fill the slot: it is emptied and
         * collapsed, as after a failed load, and the screen's content takes the space.
         */
        fun loadAndShowNative(activity: Activity?, container: ViewGroup?, type: NativeType) {
            // A null container is ignored.
            container ?: return
            container.removeAllViews()
            container.visibility = View.GONE
        }

        // An alias that behaves exactly like loadAndShowNative.
        fun getNativeAd(activity: Activity?, container: ViewGroup?, type: NativeType) =
            loadAndShowNative(activity, container, type)
    }

    /** Entrance settings read when choosing the next screen. */
    class Settings {
        /** Whether the choice (slider) screen shows ads: a nonzero slider ad type, for non-premium users. */
        fun isEnabled(): Boolean = AdConfig.sliderAdType != 0 && !AppPreferences.isPremium()
    }
}
