/*
 * Runs a coin purchase screen with three priced options. One-time setup sets the dark-theme flag,
 * lets ads run through AdHolder.adsPaused, posts DelayedRunnable to the container, wires the
 * close, purchase and option listeners, fills the price labels and observes g from
 * lazyBinding.b(). purchaseProduct checks its preconditions, records any failure in
 * BillingStateHolder and passes the message to its callback, otherwise it launches the purchase
 * for the matching in-app product. onDestroy pauses ads again, so the shared flag is false only
 * while this fragment is alive.
 */
package com.music.audioplayer.playmp3music.ui.fragments.premium_coin

import app.adcache.AdHolder
import android.support.v4.media.session.v_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.callbacks.CallbackDispatcher
import app.callbacks.DelegatingObserver
import app.premium.coin.CoinOptionClickListener
import app.premium.coin.CoinPurchaseAction
import com.belberen.billing.dataClasses.ProductType
import com.belberen.billing.enums.ResultState
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import app.databinding.FragmentCoinPremiumBinding
import extensions.bind
import app.preferences.AppPreferences
import app.premium.PremiumServices
import pricing.ProductPriceInfo
import results.BillingStateHolder
import app.tasks.DelayedRunnable

class FragmentCoinPremium : BaseFragment<FragmentCoinPremiumBinding>(R.layout.fragment_premium_coins) {

    val billingTag = "BillingTAG"
    @JvmField var billingRetryCount = 1
    val lazyBinding: PremiumServices by lazy { PremiumServices.get(requireContext()) }

    /**
     * These start as default ProductPriceInfo instances, and updatePriceLabels falls back to fixed
     * prices while their price is empty.
     */
    val productOne = ProductPriceInfo()
    val productTwo = ProductPriceInfo()
    val productThree = ProductPriceInfo()

    override fun onViewReady() {
    }

    override fun onFirstViewCreated() {
        // Every theme outside 0, 6, 7, 8 and 9 counts as dark; for example, theme 2 sets
        // isDarkTheme to true.
        val isDarkTheme = when (AppPreferences.getSelectedTheme()) {
            0, 6, 7, 8, 9 -> false
            else -> true
        }
        binding!!.isDarkTheme = isDarkTheme
        AdHolder.adsPaused = false

        binding!!.container.post(DelayedRunnable(this, 2))

        bind(binding!!.butClose, CoinPurchaseAction(this, 0))

        binding!!.firstView.setOnClickListener(CoinOptionClickListener(this, 0))

        binding!!.secondView.setOnClickListener(CoinOptionClickListener(this, 1))

        binding!!.thirdView.setOnClickListener(CoinOptionClickListener(this, 2))

        bind(binding!!.butPurchaseClick, CoinPurchaseAction(this, 1))

        updatePriceLabels()

        // The observer is tied to viewLifecycleOwner, so it stops receiving updates when the view
        // is destroyed.
        lazyBinding.b().g.observe(viewLifecycleOwner, DelegatingObserver(2, CallbackDispatcher(this, 2)))

        binding!!.container.post(DelayedRunnable(this, 2))
    }

    /**
     * The checks run in a fixed order (activity, blank id, then client readiness), and the first
     * failure sets its ResultState and ends the call. For example, a whitespace-only id with no
     * ready client reports CONSOLE_BUY_PRODUCT_EMPTY_ID.
     */
    fun purchaseProduct(productId: String) {
        val repository = lazyBinding.b()
        val activity = activity
        val callback = v_2(2, this, productId)

        // The callback is assigned before validation, so it stays in place even when the call
        // returns early.
        repository.o = callback
        val connection = repository.c.value

        // Validate preconditions before launching the in-app purchase flow
        val errorMessage = when {
            activity == null -> {
                val state = ResultState.ACTIVITY_REFERENCE_NOT_FOUND
                BillingStateHolder.setResultState(state)
                state.message
            }
            // Trimming makes an id made only of spaces count as empty.
            productId.trim().isEmpty() -> {
                val state = ResultState.CONSOLE_BUY_PRODUCT_EMPTY_ID
                BillingStateHolder.setResultState(state)
                state.message
            }
            !connection.billingClient.isReady -> {
                val state = ResultState.CONNECTION_INVALID
                BillingStateHolder.setResultState(state)
                state.message
            }
            else -> null
        }

        // Each failure path reports through callback.G with the message and false, and never
        // starts a purchase.
        if (errorMessage != null) {
            callback.G(errorMessage, false)
            return
        }

        // The search runs over a copy of l, and it matches only when both the id and the inapp
        // type agree; the first match wins.
        val product = repository.l.toList().find {
            it.details.productId == productId && it.details.productType == ProductType.inapp
        }
        if (product != null) {
            // activity is non-null here because the null case already returned above.
            repository.f(activity!!, product.offerDetails, null)
        } else {
            // An id that passed validation but has no in-app entry in l ends with this state.
            val state = ResultState.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST
            BillingStateHolder.setResultState(state)
            callback.G(state.message, false)
        }
    }

    /**
     * Each per-credit figure divides amount by 1_000_000 and then by 20, 40 or 60 for the first,
     * second or third product; for example, an amount of 20_000_000 on the first gives 20 and then
     * 1.
     */
    fun updatePriceLabels() {
        binding!!.apply {
            // An empty price string falls back to the fixed text shown, so labels read "$5.00",
            // "$10.00" and "$15.00" until real prices arrive.
            priceOne.text = productOne.price.takeIf { it.length > 0 } ?: "$5.00"
            priceTwo.text = productTwo.price.takeIf { it.length > 0 } ?: "$10.00"
            priceThree.text = productThree.price.takeIf { it.length > 0 } ?: "$15.00"

            labelOne.text = "${productOne.label} ${(productOne.amount / 1_000_000) / 20}/Credit"
            labelTwo.text = "${productTwo.label} ${(productTwo.amount / 1_000_000) / 40}/Credit"
            labelThree.text = "${productThree.label} ${(productThree.amount / 1_000_000) / 60}/Credit"
        }
    }

    /**
     * All three option views get the same theme-dependent selected drawable, with the white
     * variant for themes 0, 6, 7, 8 and 9, and the passed layout gets the matching coin-image
     * drawable. Nothing changes when the fragment has no context.
     */
    fun updateBackgrounds(background: ConstraintLayout) {
        context?.let {
            binding!!.apply {
                firstView.background = ContextCompat.getDrawable(it,
                    when (AppPreferences.getSelectedTheme()) {
                        0, 6, 7, 8, 9 -> R.drawable.selected_button_background_white
                        else -> R.drawable.selected_button_background
                    }
                )
                secondView.background = ContextCompat.getDrawable(it,
                    when (AppPreferences.getSelectedTheme()) {
                        0, 6, 7, 8, 9 -> R.drawable.selected_button_background_white
                        else -> R.drawable.selected_button_background
                    }
                )
                thirdView.background = ContextCompat.getDrawable(it,
                    when (AppPreferences.getSelectedTheme()) {
                        0, 6, 7, 8, 9 -> R.drawable.selected_button_background_white
                        else -> R.drawable.selected_button_background
                    }
                )
                background.background = ContextCompat.getDrawable(it,
                    when (AppPreferences.getSelectedTheme()) {
                        0, 6, 7, 8, 9 -> R.drawable.coin_image_background_black
                        else -> R.drawable.coin_image_background
                    }
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the false set during first view setup, so ads are paused again once the
        // screen is gone.
        AdHolder.adsPaused = true
    }
}
