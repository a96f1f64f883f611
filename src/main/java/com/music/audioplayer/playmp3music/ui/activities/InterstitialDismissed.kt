/*
 * After an interstitial closes, expands the song panel and, once the activity is started, begins
 * playback unless it is already playing.
 */
package com.music.audioplayer.playmp3music.ui.activities

import androidx.lifecycle.lifecycleScope

import app.playback.AppCallbacks

fun MainActivity.onInterstitialDismissed() {
    expandSongPanel()
    lifecycleScope.launchWhenStarted {
        if (!AppCallbacks.isPlaying()) {
            AppCallbacks.service?.play()
        }
    }
}
