package com.music.audioplayer.playmp3music.helpers.recognizer.utils

/**
 * Process-wide mutable flags that are reset on every process start and are not synchronised
 * between threads.
 */
object Constants {
    var firstShazam = false
    var appFirstLaunch = false
    var premiumCheck = 0
    var isInAppDialogShown = false
    var isSplashOpenShown = false
    var isInterAdShown = false
    var identifierDirection = 0
}
