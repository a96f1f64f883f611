/*
 * Extension properties that give the recognizer home screen its own names for views of
 * DialogButtonsBinding2 and for billing objects. Each getter reads through on every access, so
 * nothing is cached. billingViewModel calls requireContext, so it throws when the fragment is not
 * attached.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.home

import android.widget.TextView
import androidx.lifecycle.LiveData
import app.databinding.DialogButtonsBinding2
import app.premium.PremiumServices
import billing.BillingManager
import com.google.android.material.button.MaterialButton

/** Names the recognizer home screen uses for its terms dialog views (dialog_yt_policy) and its billing events. */
internal val DialogButtonsBinding2.btnAccept: MaterialButton get() = positiveButton
internal val DialogButtonsBinding2.btnCancel: MaterialButton get() = negativeButton
/**
 * The terms text is the binding's message view, so a click set on it applies to that message line.
 */
internal val DialogButtonsBinding2.btnTermsConditions: TextView get() = messageView

/** The app's billing manager. */
internal val FragmentRecognizerHome.billingViewModel: BillingManager
    get() = PremiumServices.get(requireContext()).billingManager()

/** Purchase results; each one is a billing event. */
internal val BillingManager.event: LiveData<*> get() = purchaseResponse
