/*
 * Maps a numeric action index from the premium screen to one behaviour on that fragment and its
 * host activity. Indexes 0, 3 and 5 close the premium screen and go home, 1 and 2 run the
 * activity's shared action, 4 starts a purchase, and every other index opens the privacy policy.
 * As a Function0, it can be stored and called later with no arguments.
 */
package premium.actions

import android.content.Intent
import android.net.Uri
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Constants
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.premium.FragmentPremiumMelomix
import extensions.performActivityAction
import logging.Logger

class PremiumAction(
    val fragment: FragmentPremiumMelomix, val actionIndex: Int, ) :
    Function0<Unit> {
    override fun invoke() {
        when (actionIndex) {
            0 -> {
                (fragment.activity as MainActivity).onPremiumClosed()
                fragment.navigateToId(R.id.homeFragment)
            }

            1 -> {
                fragment.activity?.performActivityAction()
            }

            2 -> {
                fragment.activity?.performActivityAction()
            }

            3 -> {
                (fragment.activity as MainActivity).onPremiumClosed()
                fragment.navigateToId(R.id.homeFragment)

                // Consume the pending yearly check and notify the main activity
                if (Constants.premiumCheck == 2)
                    // The flag is cleared only when an activity is attached. It is reset to -1
                    // before the callback runs, so the value 2 is reported once.
                    fragment.activity?.let {
                        Constants.premiumCheck = -1
                        (it as MainActivity).premiumResultCallback?.invoke(2)
                    }

            }

            4 -> {
                Logger.logEvent("E18_Buy_InApp")
                val binding = fragment.lazyBinding
                // trialMode 0, 1 and 2 select the weekly, monthly and yearly product and plan IDs.
                // Any other value launches nothing.
                when (fragment.trialMode) {
                    0 -> {
                        fragment.launchPurchase(
                            "advance_product_weekly", "advance-plan-weekly"
                        )
                    }

                    1 -> {
                        fragment.launchPurchase("advance_product_monthly", "advance-plan-monthly")

                    }

                    2 -> {
                        fragment.launchPurchase("advance_product_yearly", "advance-plan-yearly")
                    }
                }
            }

            5 -> {
                // Logs an analytics event, then exits the same way as index 0.
                Logger.logEvent("E19_Cross_InApp")
                (fragment.activity as MainActivity).onPremiumClosed()
                fragment.navigateToId(R.id.homeFragment)

            }

            else -> {
                // Any index outside 0 to 5, including negatives, lands here. A failure to open the
                // link is logged, not thrown. With no attached activity, nothing happens.
                fragment.activity?.let {
                    try {
                        val i = Intent(
                            Intent.ACTION_VIEW, Uri.parse(it.getString(R.string.privacy_policy))
                        )
                        it.startActivity(i)
                    } catch (e: Exception) {
                        Logger.logException("privacyPolicy", e)
                    }
                }

            }
        }
    }
}
