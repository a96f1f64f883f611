/*
 * Shows the first-run premium offer with two plan cards and keeps their price labels in step with
 * billing results. onCreateView inflates the binding. onViewCreated then clears the shared
 * ad-suppression flag, creates a BillingManager, sets the theme flag, wires clicks and back press,
 * draws fallback prices and observes billing state. Each product that arrives is stored in
 * priceState or secondaryPriceState according to selectedPlan, and updatePriceText redraws both.
 * onDestroy sets AdHolder.adSuppressed back to true, and openEntranceActivity marks the first run
 * done before handing off to the host activity.
 */
package com.music.audioplayer.playmp3music.ui.fragments.start_premium

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import app.adcache.AdHolder
import app.billing.BillingState
import app.databinding.DetailedCardBinding
import billing.BillingManager
import billing.PlanPriceState
import app.preferences.AppPreferences
import app.premium.BackPressCallback
import app.premium.PlanSelectionClickListener
import app.premium.PremiumScreenActions
import logging.Logger
import utils.ClickUtils
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity

class FragmentStartPremium : Fragment() {

    /**
     * Set in onCreateView, so updatePriceText and the runnables that touch it must not run before
     * the view exists.
     */
    lateinit var binding: DetailedCardBinding
    @JvmField val priceState = PlanPriceState()
    /**
     * Written by the observer for any selectedPlan other than 1, and shown only in mSubtitle.
     */
    @JvmField val secondaryPriceState = PlanPriceState()
    private val billingState = BillingState()
    /**
     * Starts at 1, so product details go to priceState until something changes it.
     */
    @JvmField var selectedPlan = 1
    /**
     * A new BillingManager is built on every onViewCreated, so reading this field before the view
     * is created throws UninitializedPropertyAccessException.
     */
    lateinit var liveBillingState: BillingManager

    fun openEntranceActivity() {
        // The cast below requires the fragment to be attached to an EntranceActivity, otherwise it
        // throws.
        AppPreferences.markFirstTimeMusicDone()
        (activity as EntranceActivity).openMainActivity()
    }

    private val billingTag = "BillingTAG"


    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = app.binding.DataBindings.inflate(container, inflater, R.layout.fragment_start_premium)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the reset to false at the start of onViewCreated, so the flag is false only
        // while this screen has been set up and not destroyed.
        AdHolder.adSuppressed = true
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AdHolder.adSuppressed = false
        liveBillingState = BillingManager(requireContext())
        // Theme ids 0 and 6 to 9 map to false, every other id to true
        val isMidNightTheme =
            when (AppPreferences.selectedTheme) {
                0, 6, 7, 8, 9 -> false

                else -> true
            }

        binding.mChecked = isMidNightTheme
        binding.executePendingBindings()

        Logger.logEvent("E7_Premium_Start")
        // Makes mIconStart visible on the main thread 2500 ms after view setup.
        Handler(Looper.getMainLooper()).postDelayed({ binding.mIconStart.visibility = View.VISIBLE }, 2500)

        val anim = AnimationUtils.loadAnimation(context, R.anim.anim_shake)
        binding.mDebugAction.startAnimation(anim)



        // Both plan cards get listeners only when a context is attached; the footer card is given
        // 0 and the header card 1.
        context?.let {
            binding.mFooterLayout.setOnClickListener(PlanSelectionClickListener(this, it, 0))
            binding.mHeaderLayout.setOnClickListener(PlanSelectionClickListener(this, it, 1))
        }


        ClickUtils.setClick(
            binding.mTitle,
            PremiumScreenActions(this, 2)
        )
        ClickUtils.setClick(
            binding.mIconStart,
            PremiumScreenActions(this, 3)
        )
        ClickUtils.setClick(
            binding.mDebugAction,
            PremiumScreenActions(this, 4)
        )
        // Registered against viewLifecycleOwner, so the callback is removed when this view is
        // destroyed.
        val onBackPressedCallback = BackPressCallback(true, 0)
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        // Draws the fallback prices at once, because the observer may not emit before the screen
        // is shown.
        updatePriceText()
        // Reads the nested status through peekContent. A non-empty errorCode toggles the shared
        // text-state flag and redraws with whatever prices are already stored.
        billingState.observeBillingState.liveData.observe(viewLifecycleOwner, {
            val productListStatus = it?.peekContent()?.productListStatus?.peekContent()
            val currentState = productListStatus?.productDetails
            Logger.logInLogs(billingTag, "Current check 1 ")
            if (!productListStatus?.errorCode.isNullOrEmpty()) {

                Logger.logInLogs(billingTag, "Current check 2 ")
                Logger.logInLogs(
                    billingTag,
                    "Error current state:: ${productListStatus?.errorCode}"
                )
                AdHolder.updatePremiumScreenTextState = !AdHolder.updatePremiumScreenTextState
                updatePriceText()
            } else {

                Logger.logInLogs(billingTag, "Current check 3 ")
                // Details without a currency code are ignored, leaving the current labels
                // unchanged.
                if (!productListStatus?.productDetails?.priceCurrencyCode.isNullOrEmpty()) {
                    Logger.logInLogs(billingTag, "Current check 4 ")

                    val formattedPrice = currentState?.formattedPrice()
                    // selectedPlan is 1 (yearly) unless the weekly card was tapped, so results are stored
                    // in priceState, the yearly price, by default.
                    if (selectedPlan == 1) {
                        Logger.logInLogs(billingTag, "Current check 5 ")
                        priceState.productId = productListStatus.productDetails.productId
                        priceState.price = formattedPrice
                        updatePriceText()
                    } else {
                        Logger.logInLogs(billingTag, "Current check 6 ")
                        secondaryPriceState.productId =
                            productListStatus.productDetails.productId
                        secondaryPriceState.price = formattedPrice
                        updatePriceText()
                    }
                }
            }
        })
        ClickUtils.setClick(
            binding.mPrimaryAction,
            PremiumScreenActions(this, 0)
        )
        ClickUtils.setClick(
            binding.mIconEnd,
            PremiumScreenActions(this, 1)
        )
    }

    /**
     * A null or empty price falls back to the literal text. For example, if priceState.price is ""
     * then isNotEmpty is false and mPath shows "$18.57".
     */
    fun updatePriceText() {
        val secondaryPrice = (secondaryPriceState.price?.isNotEmpty()) ?: false
        binding.mSubtitle.text = if (secondaryPrice) secondaryPriceState.price else "$3.99"
        val primaryPrice = (priceState.price?.isNotEmpty()) ?: false
        binding.mPath.text = if (primaryPrice) priceState.price else "$18.57"
        val primaryPriceNull = (priceState.price?.isNotEmpty()) ?: false
        val primaryPriceString = if (primaryPriceNull) priceState.price else "$18.57"
        // Always built from the primary price, so secondaryPriceState never affects this sentence.
        binding.mDurationLabel.text =
            "3 days free trial then $primaryPriceString /year will be charged on renewal. \n Auto renewal | Cancel anytime"
    }


}
