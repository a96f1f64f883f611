/*
 * Kotlin object holding process-wide ad state in plain fields: the cached interstitial, a
 * load-in-flight flag, a second interstitial slot and the allow-ads flag, plus screen-size
 * helpers. @JvmField and @JvmStatic let Java read the fields and call the helpers as statics.
 * Every alias property below reads and writes the same isAdAllowed, so setting any one of them
 * changes them all.
 */
package app.adcache

import android.app.Activity
import android.os.Build
import android.view.Window
import androidx.core.view.WindowCompat
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Process-wide ad state: the one cached interstitial, the flag that screens clear while no ad may
 * pop up over them, and the screen-size helpers the ad and rating dialogs size themselves by.
 */
object AdHolder {

    /** The loaded interstitial waiting to be shown; InterstitialAdManager fills it and clears it once shown. */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /** True while InterstitialAdManager has a load in flight, so only one is requested at a time. */
    @JvmField
    var isLoading = false

    /** The slot the exit path clears before the process ends (a Java field, so it cannot share interstitialAd). */
    @JvmField
    var instance: InterstitialAd? = null

    /**
     * False while a screen that must not be covered by an ad is alive (equalizer, recognizer,
     * premium screens, full-screen native); AppOpenAdManager shows nothing then.
     */
    @JvmField
    var isAdAllowed = true

    /** Flipped each time the premium screen's price text has to be redrawn. */
    var updatePremiumScreenTextState = false

    // Other names the screens use for the cached interstitial.
    val ad: InterstitialAd? get() = interstitialAd
    /**
     * These getters return interstitialAd's value at each read and cannot be assigned, so only
     * interstitialAd itself is ever filled or cleared.
     */
    val mInterstitialAd: InterstitialAd? get() = interstitialAd

    // Other names the screens use for isAdAllowed (all false while their screen is alive).
    var adsEnabled: Boolean
        get() = isAdAllowed
        set(value) { isAdAllowed = value }
    var canShowAd: Boolean
        get() = isAdAllowed
        set(value) { isAdAllowed = value }
    var adsPaused: Boolean
        get() = isAdAllowed
        set(value) { isAdAllowed = value }
    var isShowing: Boolean
        get() = isAdAllowed
        set(value) { isAdAllowed = value }
    var hasNavigated: Boolean
        get() = isAdAllowed
        set(value) { isAdAllowed = value }
    var adSuppressed: Boolean
        get() = isAdAllowed
        set(value) { isAdAllowed = value }

    /** The activity's window width in pixels. */
    @JvmStatic
    fun screenWidth(activity: Activity): Int =
        if (Build.VERSION.SDK_INT >= 30) activity.windowManager.currentWindowMetrics.bounds.width()
        else activity.resources.displayMetrics.widthPixels

    /** The activity's window height in pixels. */
    @JvmStatic
    fun screenHeight(activity: Activity): Int =
        if (Build.VERSION.SDK_INT >= 30) activity.windowManager.currentWindowMetrics.bounds.height()
        else activity.resources.displayMetrics.heightPixels

    /**
     * getScreenWidth and getScreenHeight only forward, keeping the get-prefixed names for Java
     * callers. Both sizes come from the window bounds from API 30 and from displayMetrics below
     * it, so the two paths can report different sizes on the same device.
     */
    @JvmStatic
    fun getScreenWidth(activity: Activity): Int = screenWidth(activity)

    @JvmStatic
    fun getScreenHeight(activity: Activity): Int = screenHeight(activity)

    /** Whether the window's content is laid out inside the system bars (true) or edge to edge (false). */
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        // WindowCompat applies this on every API level. Passing false lets content draw behind the
        // status and navigation bars, after which the screen has to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }
}
