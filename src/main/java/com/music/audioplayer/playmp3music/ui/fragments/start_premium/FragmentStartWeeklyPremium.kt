/*
 * Shows the weekly premium offer. It plays the animation while resumed and wires five views to
 * WeeklyPremiumScreenActions with codes 1 to 5. The subtitle shows "Try Now!" or the weekly price,
 * depending on billing state. onViewCreated also posts two delayed tasks: a 2000 ms reveal of the
 * icon and a 300 ms DelayedRunnable that wraps action code 0. The ad-suppression flag is cleared
 * in onViewCreated and set again in onDestroy. openEntranceActivity records premiumSource 2 before
 * handing off to the host activity.
 */
package com.music.audioplayer.playmp3music.ui.fragments.start_premium

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.adcache.AdHolder
import app.billing.BillingState
import app.databinding.EmptyStateBinding
import billing.BillingManager
import billing.PlanPriceState
import app.preferences.AppPreferences
import app.premium.BackPressCallback
import app.premium.WeeklyPremiumScreenActions
import app.tasks.DelayedRunnable
import app.utils.AppState
import com.music.audioplayer.playmp3music.R
import logging.Logger
import utils.ClickUtils
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity

class FragmentStartWeeklyPremium : Fragment() {

    lateinit var binding: EmptyStateBinding
    /**
     * Filled only on a successful billing result, with productId and formatted price.
     */
    val priceState = PlanPriceState()
    private val billingState = BillingState()
    lateinit var liveBillingState: BillingManager

    fun openEntranceActivity() {
        Log.d("DAASSD", "Here")
        AppPreferences.markFirstTimeMusicDone()
        // Set before the host switches screens, so the value is already in place when that call
        // runs.
        AppState.premiumSource = 2
        (activity as EntranceActivity).openMainActivity()
    }

    private val billingTag = "BillingTAG"


    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = app.binding.DataBindings.inflate(container, inflater, R.layout.layout_start_premium_new)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        AdHolder.adSuppressed = true
    }

    override fun onResume() {
        super.onResume()
        // The isAdded check skips the animation calls when the fragment is not attached to an
        // activity.
        if (isAdded) {
            binding.animation.playAnimation()
        }
    }

    override fun onStop() {
        super.onStop()
        if (isAdded) {
            // Pausing here and replaying in onResume keeps the animation running only while the
            // fragment is resumed.
            binding.animation.pauseAnimation()
        }

    }

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Theme ids 0 and 6 to 9 map to false, every other id to true
        val isMidNightTheme =
            when (AppPreferences.selectedTheme) {
                0, 6, 7, 8, 9 -> false

                else -> true
            }
        binding.enabled = isMidNightTheme
        binding.executePendingBindings()
        AdHolder.adSuppressed = false
        liveBillingState = BillingManager(requireContext())
        Logger.logEvent("fist_time_premium")
        Logger.logEvent("E7_Premium_Start")

        ClickUtils.setClick(
            binding.titleView,
            WeeklyPremiumScreenActions(this, 1)
        )

        // The icon is shown 2000 ms later through FragmentStartWeeklyPremiumSetUpClick.
        Handler(Looper.getMainLooper()).postDelayed(FragmentStartWeeklyPremiumSetUpClick(this), 2000)


        ClickUtils.setClick(
            binding.icon,
            WeeklyPremiumScreenActions(this, 2)
        )
        ClickUtils.setClick(
            binding.animation,
            WeeklyPremiumScreenActions(this, 3)
        )
        ClickUtils.setClick(
            binding.actionButton,
            WeeklyPremiumScreenActions(this, 4)
        )
        ClickUtils.setClick(
            binding.avatar,
            WeeklyPremiumScreenActions(this, 5)
        )

        billingState.observeBillingState.liveData.observe(viewLifecycleOwner, {
            val productListStatus = it?.peekContent()?.productListStatus?.peekContent()
            val currentState = productListStatus?.productDetails
            Logger.logInLogs(
                billingTag,
                "Current errorCode on second screen:: ${productListStatus?.productDetails?.getErrorCode()}"
            )

            // A non-empty error code or a price that has not loaded both lead to "Try Now!". The
            // shared text-state flag is toggled on each such emission.
            if (productListStatus?.productDetails?.getErrorCode()?.isNotEmpty() == true || !productListStatus?.productDetails?.isPriceLoadedChangedState()!!) {
                AdHolder.updatePremiumScreenTextState = !AdHolder.updatePremiumScreenTextState
                binding.subtitleView.text = "Try Now!"
            } else {
                priceState.productId = currentState?.productId
                priceState.price = currentState?.formattedPrice()
                // The formatted price is placed into the sentence as given; for example "$1.99"
                // becomes "Just $1.99 a week".
                binding.subtitleView.text = "Just ${priceState.price} a week"
            }
        })

        // Code 1 here, compared with 0 on the two-plan screen; tied to viewLifecycleOwner so it
        // ends with the view.
        val onBackPressedCallback = BackPressCallback(true, 1)
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // Action code 0 is wrapped with the argument 4 and posted to run 300 ms after setup.
        Handler(Looper.getMainLooper()).postDelayed(
            DelayedRunnable(
                WeeklyPremiumScreenActions(this, 0),
                4
            ), 300
        )
    }


}
