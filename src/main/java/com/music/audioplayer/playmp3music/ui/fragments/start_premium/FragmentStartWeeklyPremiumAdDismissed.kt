/*
 * Runnable that clears the cached interstitial ad and sets premiumSource to 2. It then opens the
 * entrance flow through the weekly fragment and finally marks Constants.interAdShown true, after
 * the hand-off call returns.
 */
package com.music.audioplayer.playmp3music.ui.fragments.start_premium

import app.adcache.AdHolder
import app.utils.AppState
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Constants

class FragmentStartWeeklyPremiumAdDismissed(private val premium: FragmentStartWeeklyPremium) :
    Runnable {
    override fun run() {
        AdHolder.interstitialAd = null
        AppState.premiumSource = 2
        premium.openEntranceActivity()
        Constants.interAdShown = true

    }

}
