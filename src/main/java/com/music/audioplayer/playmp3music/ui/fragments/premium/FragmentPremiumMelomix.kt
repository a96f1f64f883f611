/*
 * Runs the premium purchase screen: the first view creation either shows the plan picker or, for
 * premium users, the subscribed panel (layoutTop), and re-checks this on every billing purchases
 * update. setUpClickData wires the subscribe button and the three plan rows. updatePriceText fills
 * their labels from the weeklyPlan, monthlyPlan and yearlyPlan states. The handler posts
 * dismissRunnable 20 ms after setup, and onDestroy removes it. Back navigation never pops the
 * stack; it always goes to homeFragment.
 */
package com.music.audioplayer.playmp3music.ui.fragments.premium

import app.adcache.AdHolder
import logging.Logger
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import billing.PlanPriceState
import callbacks.DismissTask
import callbacks.ServiceConnectionHolder
import com.bumptech.glide.Glide
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import compat.ContextPermissions
import app.databinding.ContentBaseBinding
import app.databinding.*
import app.premium.PremiumServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.PremiumClickListener
import listeners.PremiumTouchListener
import app.preferences.AppPreferences
import app.tasks.DelayedRunnable
import utils.ClickUtils
import premium.actions.PremiumAction

class FragmentPremiumMelomix : BaseFragment<ContentBaseBinding>(R.layout.fragment_premium_melomix_new) {

    /**
     * updatePriceText writes the trial sentence into labelOne only while this is 0; any other
     * value leaves labelOne as the layout set it.
     */
    var trialMode = 0

    override fun onViewReady() {
    }

    override fun onFirstViewCreated() {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        val activity = activity as MainActivity
        activity.onPremiumScreenOpened()

        // Only the premium case changes visibility here; otherwise the views keep the visibility
        // the layout gives them.
        if (AppPreferences.isPremium()) {
            binding!!.scrollView.visibility = View.GONE
            binding!!.layoutTop.visibility = View.VISIBLE
        }


        // Cleared while this screen is open and set back to true in onDestroy.
        AdHolder.hasNavigated = false

        setUpClickData()
        updatePriceText()
        // The observer is bound to viewLifecycleOwner, so it stops with the view. Each purchases
        // update repeats the premium check, so a purchase finished here swaps in the subscribed
        // panel without reopening the screen. It never switches back.
        lazyBinding.billingManager().purchases.observe(viewLifecycleOwner) {
            if (AppPreferences.isPremium()) {
                binding!!.scrollView.visibility = View.GONE
                binding!!.layoutTop.visibility = View.VISIBLE
            }
        }
        setUpClickData()
        // The "life_time_purchase" flag defaults to false when absent, which picks the
        // title_premium text.
        val isLifetime = lazyBinding.preferenceStore().sharedPreferences.getBoolean("life_time_purchase", false)
        binding!!.btnTermsConditions.text = if (isLifetime) getString(R.string.premium_lifetime) else getString(R.string.title_premium)

        ClickUtils.setSafeClickListener(binding!!.btnTermsConditions) {
            navigateToId(R.id.fragmentTheme)
        }

        ClickUtils.setSafeClickListener(binding!!.butManageSubscription) {
            navigateToId(R.id.funPremiumOffers)
        }
        ClickUtils.setSafeClickListener(binding!!.butCancelPurchased) {
            onBackPressed()
        }
        Glide.with(this).load(R.drawable.image_three).into(binding!!.imageOne)
        ClickUtils.setSafeClickListener(binding!!.butClosePurchased) {
            onBackPressed()
        }

        // Advanced premium gets crown icons and white labels; everyone else gets ic_six with the
        // premium text color. context?.let skips the recoloring when the fragment is detached.
        if (AppPreferences.isPremiumAdvance()) {
            binding!!.imageTwo.setImageResource(R.drawable.ic_crown)
            binding!!.imageThree.setImageResource(R.drawable.ic_crown)
            context?.let {
                binding!!.labelTwo.setTextColor(
                    ContextPermissions.getColor(
                        it, R.color.text_color_white
                    )
                )
                binding!!.labelThree.setTextColor(
                    ContextPermissions.getColor(
                        it, R.color.text_color_white
                    )
                )
            }
        } else {
            binding!!.imageTwo.setImageResource(R.drawable.ic_six)
            binding!!.imageThree.setImageResource(R.drawable.ic_six)
            context?.let {
                binding!!.labelTwo.setTextColor(
                    ContextPermissions.getColor(
                        it, R.color.text_color_premium
                    )
                )
                binding!!.labelThree.setTextColor(
                    ContextPermissions.getColor(
                        it, R.color.text_color_premium
                    )
                )
            }
        }

        // Subscription Info
        val billingType = AppPreferences.sharedPreferences.getString(
            "BILLING_PLAN_TYPE",
            "Basic Weekly"
        )
        // With no stored "BILLING_PLAN_TYPE", this reads "You’ve already subscribed to Basic
        // Weekly plan".
        binding!!.labelEight.text = "You’ve already subscribed to $billingType plan"

        ClickUtils.setSafeClickListener(binding!!.butManageSubscriptionPurchased) {
            navigateToId(R.id.funPremiumOffers)
        }

        // Delayed task and analytics
        handler.postDelayed(dismissRunnable, 20)
        val touchListener = PremiumTouchListener(this, 0)
        binding!!.scrollHorizontal.setOnTouchListener(touchListener)
        // Logged each time the first view is created, after all listeners are in place.
        Logger.logEvent("E25_Premium_Screen")
    }

    // === Billing Helpers ===
    fun launchPurchase(productId: String, planId: String) {
        // Passes the possibly null activity, the product and plan ids, and a
        // ServiceConnectionHolder carrying this fragment, 4, the plan id and the same services
        // object.
        val lazyBinding = this.lazyBinding
        lazyBinding.billingManager().launchPurchase(
            activity, productId, planId, ServiceConnectionHolder(this, 4, planId, lazyBinding)
        )
    }


    fun setUpClickData() {
        // View.post queues DelayedRunnable on the UI thread behind work already queued for
        // scrollView, so it runs after the current setup finishes.
        CoroutineScope(Dispatchers.Main).launch {
            binding!!.scrollView.post(DelayedRunnable(this@FragmentPremiumMelomix, 1))
        }

        // The subscribe button buys the selected plan (PremiumAction 4).
        ClickUtils.setSafeClickListener(binding!!.butSubscriptionClick) {
            PremiumAction(this, 4).invoke()
        }

        // The three plan rows share one listener class and are told apart only by index 0, 1 and
        // 2.
        binding!!.layoutSeven.setOnClickListener(PremiumClickListener(this, 0))
        binding!!.layoutFooter.setOnClickListener(PremiumClickListener(this, 1))
        binding!!.layoutEight.setOnClickListener(PremiumClickListener(this, 2))
        ClickUtils.setSafeClickListener(binding!!.butClose) {
            onBackPressed()
        }
    }

    // === Update Plan Prices ===
    fun updatePriceText() {
        // Set prices for all plans
        binding!!.labelSix.text = weeklyPlan.price.takeIf { it.isNotEmpty() } ?: "$3.99"
        // Fallback prices fill the labels whenever a plan's price is empty, for example before any
        // price has been stored in the PlanPriceState.
        binding!!.labelFive.text = monthlyPlan.price.takeIf { it.isNotEmpty() } ?: "$6.49"
        binding!!.labelSeven.text = yearlyPlan.price.takeIf { it.isNotEmpty() } ?: "$18.57"

        // Set trial information
        if (trialMode == 0) {
            val weeklyPrice = weeklyPlan.price.takeIf { it.isNotEmpty() } ?: "$3.99"
            // For example, trialDays 3 and price "$3.99" give "3 days free trial, then $3.99
            // weekly. …". trialDays 0 gives " $3.99 weekly. …", with a leading space.
            val trialSuffix = if (weeklyPlan.trialDays == 0) {
                " $weeklyPrice weekly. Cancel any time on Google Play Store Auto-Renewal."
            } else {
                "${weeklyPlan.trialDays} days free trial, then $weeklyPrice weekly. Cancel any time on Google Play Store Auto-Renewal."
            }
            binding!!.labelOne.text = trialSuffix
        }
    }

    /**
     * Resets all three rows to btn_bg and labelFour, labelTen and labelNine to done_icon_two, then
     * marks the given view and layout as selected. The reset must come first, or it would
     * overwrite the highlight.
     */
    fun applyButtonBackgrounds(layout: ConstraintLayout, view: TextView) {
        context?.let {
            binding!!.layoutFooter.background = ContextPermissions.getDrawable(it, R.drawable.btn_bg)
            binding!!.layoutEight.background = ContextPermissions.getDrawable(it, R.drawable.btn_bg)
            binding!!.layoutSeven.background = ContextPermissions.getDrawable(it, R.drawable.btn_bg)




            // Indices 1 to 3 carry over the top, end and bottom drawables, so only the start
            // drawable is replaced.
            binding!!.labelFour.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextPermissions.getDrawable(it, R.drawable.done_icon_two),
                binding!!.labelFour.compoundDrawablesRelative[1],
                binding!!.labelFour.compoundDrawablesRelative[2],
                binding!!.labelFour.compoundDrawablesRelative[3]
            )
            binding!!.labelTen.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextPermissions.getDrawable(it, R.drawable.done_icon_two),
                binding!!.labelTen.compoundDrawablesRelative[1],
                binding!!.labelTen.compoundDrawablesRelative[2],
                binding!!.labelTen.compoundDrawablesRelative[3]
            )
            binding!!.labelNine.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextPermissions.getDrawable(it, R.drawable.done_icon_two),
                binding!!.labelNine.compoundDrawablesRelative[1],
                binding!!.labelNine.compoundDrawablesRelative[2],
                binding!!.labelNine.compoundDrawablesRelative[3]
            )

            // The passed view gets done_icon_one after the reset, so it is the only label whose
            // icon differs from the three reset ones.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextPermissions.getDrawable(it, R.drawable.done_icon_one),
                view.compoundDrawablesRelative[1],
                view.compoundDrawablesRelative[2],
                view.compoundDrawablesRelative[3]
            )
            layout.background = ContextPermissions.getDrawable(it, R.drawable.bg_premium)
        }
    }

    /**
     * Back always goes to homeFragment through recreateCurrentDestination instead of popping the
     * back stack.
     */
    override fun onBackPressed() {
        recreateCurrentDestination()
    }

    /**
     * Every back press lands on homeFragment, whatever screen came before this one.
     */
    override fun recreateCurrentDestination() {
        navigateToId(R.id.homeFragment)
    }

    val billingTag = "BillingTAG"
    /**
     * requireContext throws if this is first read while the fragment is detached; the first read
     * is in onFirstViewCreated.
     */
    val lazyBinding: PremiumServices by lazy { PremiumServices.get(requireContext()) }
    /**
     * updatePriceText reads price from all three plans and trialDays from weeklyPlan only.
     */
    val weeklyPlan = PlanPriceState()
    val monthlyPlan = PlanPriceState()
    val yearlyPlan = PlanPriceState()
    /**
     * Bound to the main looper, so dismissRunnable runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var retryCount = 0
    val maxAttempts = 2
    val dismissRunnable = DismissTask(this, 2)

    override fun onDestroy() {
        super.onDestroy()
        AdHolder.hasNavigated = true
        // Removing the callback keeps a pending dismiss task from running after the fragment is
        // destroyed.
        handler.removeCallbacks(dismissRunnable)
    }

    override fun onResume() {
        super.onResume()
        // isAdded guards the binding access before the subscribe button animation is replayed on
        // resume.
        if (isAdded) binding!!.butSubscriptionClick.playAnimation()
    }

    override fun onStop() {
        super.onStop()
        // Repeats the same guarded animation call when the fragment stops.
        if (isAdded) binding!!.butSubscriptionClick.playAnimation()
    }
}
