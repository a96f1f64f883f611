/*
 * Runs one of three tutorial-screen actions picked by kind: revealing the second button, wrapping
 * the fragment's current pages in a pager adapter, or logging a skip and routing onward.
 */
package R4

import logging.Logger
import ads.AdConfig
import pages.TutorialPagerAdapter
import app.preferences.AppPreferences
import android.view.View
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity
import com.music.audioplayer.playmp3music.ui.fragments.tutorial.TutorialFragment

// kind 0: reveal the secondary action, 1: build the pager adapter, otherwise: handle the skip button
class TutorialAction(private val fragment: TutorialFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        // Checking isAdded avoids touching the binding after the fragment is detached.
        0 -> { if (fragment.isAdded) fragment.binding.mSecondAction.visibility = View.VISIBLE; Unit }
        1 -> TutorialPagerAdapter(fragment.pages.value)
        else -> {
            Logger.logEvent("E6_Tutorial_Btn_Skip")
            // Premium users, or a premiumPrompt of 0, skip the premium fragment and go straight to
            // the main activity.
            if (AppPreferences.isPremium() || AdConfig.premiumPrompt == 0) {
                AppPreferences.markFirstTimeMusicDone()
                app.utils.AppState.tutorialState = 2
                (fragment.activity as EntranceActivity).openMainActivity()
            } else (fragment.activity as EntranceActivity).showFragment("entrance_premium_fragment")
            Unit
        }
    }
}
