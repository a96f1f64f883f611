/*
 * Holds app-wide mutable flags and counters in one singleton, kept only in memory for the life of
 * the process. Each Boolean can be read or set directly, and some also through alias properties or
 * put-named setter functions, all of which write the same backing fields.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.utils

object Constants {
    var firstShazam = false
    var appFirstLaunch = false
    var premiumCheck = 0
    var isInAppDialogShown = false
    var isSplashOpenShown = false
    var isInterAdShown = false
    var identifierDirection = 0

    // Names the Kotlin callers also use (JVM names kept clear of the property accessors).
    @set:JvmName("splashOpenShown") var splashOpenShown get() = isSplashOpenShown; set(value) { isSplashOpenShown = value }
    @set:JvmName("interAdShown") var interAdShown get() = isInterAdShown; set(value) { isInterAdShown = value }
    /**
     * JvmName keeps these functions from clashing on the JVM with accessors the properties already
     * generate, such as isSplashOpenShown() and setFirstShazam(Boolean).
     */
    @JvmName("splashOpenShown") fun isSplashOpenShown() = isSplashOpenShown
    @JvmName("putFirstShazam") fun setFirstShazam(value: Boolean) { firstShazam = value }
    @JvmName("putAppFirstLaunch") fun setAppFirstLaunch(value: Boolean) { appFirstLaunch = value }
    @JvmName("putInAppDialogShown") fun setInAppDialogShown(value: Boolean) { isInAppDialogShown = value }
    @JvmName("putSplashOpenShown") fun setSplashOpenShown(value: Boolean) { isSplashOpenShown = value }
    @JvmName("putInterAdShown") fun setInterAdShown(value: Boolean) { isInterAdShown = value }
    @JvmName("putIdentifierDirection") fun setIdentifierDirection(value: Int) { identifierDirection = value }
}
