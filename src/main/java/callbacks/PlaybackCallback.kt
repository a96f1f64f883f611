/*
 * Ad show listener: when the interstitial closes, it clears the cached ad and moves an attached
 * entrance screen on to its premium page.
 */
package callbacks

import adcallbacks.AdShowListener
import androidx.fragment.app.Fragment
import app.adcache.AdHolder
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity

/**
 * Show listener of the interstitial a choice card or button opens (kind 13): once the ad closes,
 * the spent ad is dropped and the entrance premium screen opens (the card already set the target).
 */
class PlaybackCallback(private val fragment: Fragment, private val kind: Int) : AdShowListener {
    override fun onAdDismissed() {
        // Cleared before the attachment check, so the spent ad is dropped even when the fragment
        // is gone.
        AdHolder.interstitialAd = null
        // Nothing opens if the host activity is not an EntranceActivity.
        if (fragment.isAdded) (fragment.activity as? EntranceActivity)?.showFragment("entrance_premium_fragment")
    }
}
